/*
 * Wraps one RecordEntry as a Valued. Equality and hashing are delegated to that entry, and its
 * text form sits between two labels rebuilt from seed-derived keys.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Wrapper implements Valued {
    public final RecordEntry inner;

    public Wrapper(RecordEntry inner) { this.inner = inner; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrapper)) return false;
        Wrapper that = (Wrapper) o;
        if (!Objects2.areEqual(this.inner, that.inner)) return false;
        return true;
    }
    /**
     * With a single field the 31 multiplier acts on 0, so the hash equals inner's hash, or 0 when
     * inner is null.
     */
    @Override public int hashCode() {
        int _result = 0;
        _result = 31 * _result + (inner == null ? 0 : inner.hashCode());
        return _result;
    }
    @Override public String toString() {
        // both labels are decoded from their obfuscated form
        int seed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) equals s ^ c, so key is the seed XORed with a constant and cut to 16
        // bits; offset comes from a second seed call.
        short key = (short) ((seed | 0x326) & (~seed | ~806));
        seed = SeedProvider.getSeedInt();
        short offset = (short) (~2550 & seed | ~seed & 0x9f6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The first label adds key plus position to each decoded code point and subtracts
            // offset.
            codes[index] = codec.encode(key + index + value - offset);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(inner);

        seed = SeedSourceF.seed();
        key = (short) ((seed | 0xffffa0c8) & (~seed | ~-24376));
        seed = SeedSourceF.seed();
        offset = (short) ((seed | 0xffffd7bf) & (~seed | ~-10305));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shift = key + key + index * offset;
            // The second label takes twice the key plus position times offset, XORs it with a mask
            // cycling through ShortTable.values, and adds the result to the decoded code point.
            codes[index] = codec.encode((shift ^ mask) + value);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}

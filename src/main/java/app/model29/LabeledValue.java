/*
 * Immutable pair of two non-null strings, key and value, with value-based equality, a hash built
 * from both, and a text form that places both between decoded literal pieces. The constructor
 * rejects null for either field through Objects2.checkNotNull before assigning, and equals,
 * hashCode and toString read those two fields only.
 */
package app.model29;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class LabeledValue {
    public final String key;
    public final String value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof LabeledValue)) {
            return false;
        }
        LabeledValue other = (LabeledValue) o;
        return Objects2.areEqual(this.key, other.key) && Objects2.areEqual(this.value, other.value);
    }

    public LabeledValue(String key, String value) {
        // Parameter name decoded in place, character by character
        int seed = PcgRandom.getInt();
        // (a | b) & (~a | ~b) equals a ^ b, so offset is the low 16 bits of seed XOR 0xffffc121;
        // the cast keeps it in short range.
        short offset = (short) ((seed | 0xffffc121) & (~seed | ~-16095));
        short shift = (short) (PcgRandom.getInt() ^ 0xffffeaef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each output code is the input code raised by offset plus shift plus its position, so
            // equal input characters at positions 0 and 2 come out two apart.
            codes[length] = codec.charOf((offset + length) + code + shift);
            length++;
        }
        Objects2.checkNotNull(key, new String(codes, 0, length));
        Objects2.checkNotNull(value, ByteOps.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa762)));
        this.key = key;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Value hash plus 31 times key hash; for a key hash of 2 and a value hash of 5 the result
        // is 67. It uses the same two fields as equals, so equal pairs hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short) (~-422 & seed | ~seed & ~0x1a5)));
        builder.append(this.key);
        int seed1 = RandomSource2.nextInt();
        short offset = (short) (~-6105 & seed1 | ~seed1 & ~0x17d8);
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffb94c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            codes[length] = codec.charOf((code - (offset + length)) + shift);
            length++;
        }
        builder.append(new String(codes, 0, length));
        String value = this.value;
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        return androidx.activity.b_2.n(builder, value, NetProbe.decodeOffsetCharsExtended("", (short) (~-17905 & seed2 | ~seed2 & ~0x45f0), (short) (~-1394 & seed3 | ~seed3 & ~0x571)));
    }
}

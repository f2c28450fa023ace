/*
 * An immutable value key pairing a Kind with an optional label, with equality, hashing and a text
 * form built from both fields.
 */
package app.keys4;

import androidx.activity.b_2;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.screen.state.Kind;
import app.util3.Objects2;

public final class ItemKey {
    public final Kind kind;
    public final String label;

    public ItemKey(Kind kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemKey)) return false;
        ItemKey that = (ItemKey) other;
        // Kinds are compared by reference, while labels go through Objects2.equal, so two keys
        // with the same kind object and equal labels are equal.
        if (this.kind != that.kind) return false;
        if (!Objects2.equal(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // kind must be non-null here, while a null label adds 0; for example a kind hash of 5 with
        // a null label gives 5 * 31 + 0 = 155.
        int result = kind.hashCode();
        result = result * 31;
        String label = this.label;
        result += label == null ? 0 : label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Decodes the obfuscated prefix
        int seed = MersenneRandom.seed();
        // The text is assembled as a decoded prefix, the kind and a decoded separator, then the
        // builder, label and a decoded suffix are passed to b_2.n, whose result is returned.
        short key = (short) ((seed | 0xffff99a0) & (~seed | ~-26208));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // Each code point is decoded, reduced by a table mask XORed with the key plus its
            // position, and re-encoded into its own slot.
            chars[index] = codec.encode(decoded - (mask ^ (key + index)));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        sb.append(kind);
        int seed1 = RandomSource2.seed();
        int seed2 = RandomSource2.seed();
        sb.append(SignatureUtils.decode("", (short) (~-25595 & seed1 | ~seed1 & ~0x63fa),
                (short) ((seed2 | 0xffffa5d4) & (~seed2 | ~-23084))));
        short suffixKey = (short) (PcgRandom.seed() ^ 0xffffbf2b);
        int seed3 = PcgRandom.seed();
        return b_2.n(sb, label, ByteOps.decode("", suffixKey, (short) ((seed3 | 0xffff88b0) & (~seed3 | ~-30544))));
    }
}

/*
 * Holds a text key and a boolean flag as an immutable value compared by content. equals checks the
 * key through Codec.areEqual and the flag directly, and hashCode folds the flag into the key's
 * hash so that equal objects hash alike. toString builds a label from a prefix that is decoded
 * character by character at call time, then the key, a second fragment, the flag and a closing
 * fragment.
 */
package changepassword;

import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class FlaggedKey extends ValueBase {
    public final TextSpecBase key;
    public final boolean flag;

    public FlaggedKey(TextSpec key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlaggedKey)) return false;
        FlaggedKey that = (FlaggedKey) obj;
        if (!Codec.areEqual(this.key, that.key)) return false;
        if (this.flag != that.flag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var keyHash = this.key.hashCode();
        // For any ints (a | b) + (a & b) equals a + b, so this is keyHash * 31 plus 1 when the
        // flag is set and plus 0 otherwise; keyHash 2 with the flag set gives (62 | 1) + (62 & 1)
        // = 63 + 0 = 63. The key must be non-null here.
        return (keyHash * 31 | (this.flag ? 1 : 0)) + (keyHash * 31 & (this.flag ? 1 : 0));
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.seed();
        // (s | C) & (~s | ~C) equals s XOR C, so the mask is the seed XORed with the constant and
        // cut to 16 bits.
        short mask = (short) ((seed | 0xffff965b) & (~seed | ~-27045));
        int seed1 = RandomSource2.seed();
        short step = (short) ((seed1 | 0xffffcddb) & (~seed1 | ~-12837));
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int scaled = i * step;
            // Same XOR identity: the offset for position i is (i * step) XOR mask, and it is added
            // to the character's code before the codec converts it back.
            int offset = (scaled | mask) & (~scaled | ~mask);
            codes[i] = codec.fromCode(offset + code);
            i++;
        }
        // Only the first i slots written by the loop go into the prefix.
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.key)
                .append(FileUtils2.decode("", (short) (SlotStore.seed() ^ 0xfffffa02))).append(this.flag);
        int seed2 = SeedSourceF.seed();
        return builder.append(SignatureUtils.decode("", (short) ((seed2 | 0xffffc75e) & (~seed2 | ~-14498)))).toString();
    }
}

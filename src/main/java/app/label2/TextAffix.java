/*
 * Holds a pair of strings, prefix and suffix, both produced in the constructor by decoding labels
 * with keys taken from seed calls. It gives value equality, hashing and a text form over that
 * pair. toString puts decoded labels around the two fields and joins them through b_2.n.
 */
package app.label2;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class TextAffix {
    public final String prefix;
    public final String suffix;

    public TextAffix() {
        int seed = RandomSource.nextInt2();
        // (seed | C) & (~seed | ~C), with C = 0xfffffd07 and ~C equal to ~-761, reduces to seed ^
        // C, then is cut to a short.
        prefix = AppBootstrap.decodeShiftedString("", (short) ((seed | 0xfffffd07) & (~seed | ~-761)));
        short key = (short) (SeedProvider.getSeedInt() ^ 0x19fc);
        short mask = (short) (SeedProvider.getSeedInt() ^ 0x2e93);
        // decode the obfuscated text
        {
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int writeIndex = 0;
            // Each input character is handled by the codec chosen for it: measure maps it to a
            // number, the key offset is removed, and transform maps the result back to a code
            // point. writeIndex both addresses the buffer and feeds the offset.
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(charValue);
                int encoded = codec.measure(charValue);
                // Subtracts key plus position plus mask. For example, key 10 and mask 4 at
                // writeIndex 2 give encoded - 16.
                int transformed = codec.transform(encoded - (key + writeIndex) - mask);
                buffer[writeIndex] = transformed;
                writeIndex++;
            }
            suffix = new String(buffer, 0, writeIndex);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares exactly the two fields that hashCode combines, and handles null fields through
        // Objects2.nullSafeEquals.
        if (this == other) return true;
        if (!(other instanceof TextAffix)) return false;
        TextAffix typed = (TextAffix) other;
        if (!Objects2.nullSafeEquals(prefix, typed.prefix)) return false;
        if (!Objects2.nullSafeEquals(suffix, typed.suffix)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * prefix hash + suffix hash, in the same field order equals
        // uses.
        int result = prefix.hashCode();
        result = 31 * result + suffix.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (((seed = PcgRandom.nextInt()) | 0xffff8636) & (~seed | ~-31178)))).append(prefix);
        int seed1 = SeedProvider.getSeedInt();
        builder.append(ReflectiveUtils.decodeString("", (short) (~20755 & seed1 | ~seed1 & 0x5113)));
        String str1 = suffix;
        int seed2 = RandomSource2.nextInt();
        // Same XOR shape as in the constructor: since ~-23715 is the complement of 0xffffa35d,
        // mask1 is seed2 ^ 0xffffa35d cut to a short.
        short mask1 = (short) ((seed2 | 0xffffa35d) & (~seed2 | ~-23715));
        String tail;
        // decode the obfuscated text
        {
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int writeIndex = 0;
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(charValue);
                int encoded = codec.measure(charValue);
                // (mask1 | i) & (~mask1 | ~i) equals mask1 ^ i, and that value is added to the
                // measured number. With mask1 5 and index 3 it gives 7 & ~1 = 6.
                int transformed = codec.transform(((mask1 | writeIndex) & (~mask1 | ~writeIndex)) + encoded);
                buffer[writeIndex] = transformed;
                writeIndex++;
            }
            tail = new String(buffer, 0, writeIndex);
        }
        // b_2.n receives the builder holding the first label, prefix and middle label, plus suffix
        // and the closing label, and its result is returned.
        return b_2.n(builder, str1, tail);
    }
}

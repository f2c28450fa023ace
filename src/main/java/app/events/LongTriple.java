/*
 * Immutable value of three longs. equals compares each field through LongUtil.equal, and hashCode
 * folds the fields in declaration order. toString renders each field with LongUtil.toText and
 * places the three texts between labels computed at runtime from seed-derived keys.
 */
package app.events;

import app.codec4.LongUtil;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import androidx.activity.b_2;

public final class LongTriple {

    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof LongTriple)) return false;

        LongTriple that = (LongTriple) o;

        return LongUtil.equal(this.first, that.first) &&
               LongUtil.equal(this.second, that.second) &&
               LongUtil.equal(this.third, that.third);
    }

    @Override
    public int hashCode() {
        // The first field's hash times 31 starts the accumulator, and hashMixLong folds in the
        // second field with multiplier 31. The third field is added last with no further multiply,
        // so swapping fields changes the hash.
        int result = Long.hashCode(first) * 31;

        result = StringTables.hashMixLong(second, result, 31);
        result = result + Long.hashCode(third);
        return result;
    }

    @Override
    public String toString() {
        String t1 = LongUtil.toText(first);
        String t2 = LongUtil.toText(second);
        String t3 = LongUtil.toText(third);

        // decode obfuscated text
        short key = (short) (SeedSourceF.seed() ^ -16938);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift here is added, not subtracted, and is the key XORed with the character's
            // index.
            codes[n] = codec.charOf((key ^ n) + codec.codeOf(ch));
            n++;
        }
        String head = new String(codes, 0, n);
        // The separator and the label after the second value come from other helpers, each keyed
        // by a fresh SeedSourceF value.
        String separator = ByteStreams.decodeString("", (short) (SeedSourceF.seed() ^ 0xffffc8d4));
        // The pieces go to b_2.s in this order: head, first value, separator, second value, then a
        // label. The builder it returns is later passed to b_2.n with the third value.
        StringBuilder builder = b_2.s(head, t1, separator, t2,
                LibraryLocator.decryptString("", (short) (SeedSourceF.seed() ^ -11549)));

        short key2 = (short) (MersenneRandom.nextInt() ^ -1969);
        short step2 = (short) (MersenneRandom.nextInt() ^ 0xffffde41);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by its index times step2, XORed with key2. Example: at index 2
            // with step2 = 3 and key2 = 1, the shift is 6 ^ 1 = 7.
            codes2[n2] = codec.charOf(codec.codeOf(ch) - ((n2 * step2) ^ key2));
            n2++;
        }
        return b_2.n(builder, t3, new String(codes2, 0, n2));
    }
}

/*
 * Result variant that carries a boolean and three TextSpecBase references, with field-by-field
 * equality, a hash built on 31 and a labelled text form. The only constructor takes Anchor2
 * arguments and stores them without checks. equals compares all three through Objects2.areEqual.
 * hashCode mixes first and second through StringTables.hashMixHashable but calls third.hashCode()
 * directly.
 */
package app.virtualcard;

import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class FlaggedTripleRef extends ConfirmationResult {
    public final boolean flag;
    /**
     * Declared as TextSpecBase, but the only constructor assigns Anchor2 arguments to these
     * fields.
     */
    public final TextSpecBase first;
    public final TextSpecBase second;
    public final TextSpecBase third;

    public FlaggedTripleRef(boolean flag, Anchor2 first, Anchor2 second2, Anchor2 third2) {
        this.flag = flag;
        this.first = first;
        this.second = second2;
        this.third = third2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlaggedTripleRef)) return false;
        FlaggedTripleRef that = (FlaggedTripleRef) obj;
        if (this.flag != that.flag) return false;
        if (!Objects2.areEqual(this.first, that.first)) return false;
        if (!Objects2.areEqual(this.second, that.second)) return false;
        if (!Objects2.areEqual(this.third, that.third)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.flag ? 1 : 0) * 31;
        // first and second are passed through hashMixHashable with multiplier 31, and third is
        // added last without scaling.
        int result2 = StringTables.hashMixHashable(this.first, result, 31);
        int result3 = StringTables.hashMixHashable(this.second, result2, 31);
        // third.hashCode() is called with no null guard, so a null third makes hashCode throw
        // NullPointerException.
        return result3 + this.third.hashCode();
    }

    @Override
    public String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The opening label and the label after flag come from helper decoders keyed by SlotStore
        // and SeedSourceF values.
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (seed ^ -12068))).append(this.flag)
                .append(SignatureUtils.decode("", (short) (SeedSourceF.getSeed() ^ 0xffffc2fe))).append(this.first);

        int seed2 = MersenneRandom.nextInt();
        short base = (short) (seed2 ^ -26486);
        int seed3 = MersenneRandom.nextInt();
        short offset = (short) (seed3 ^ -3659);
        // Decode the obfuscated labels one code point at a time
        int[] secondLabel = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Each code point is raised by base + n + offset. For example, position 3 with base 10
            // and offset 2 adds 15.
            secondLabel[n] = codec.fromValue((base + n) + value + offset);
            n++;
        }
        StringBuilder builder2 = builder.append(new String(secondLabel, 0, n)).append(this.second);

        int seed4 = MersenneRandom.nextInt();
        short base2 = (short) (seed4 ^ -23618);
        int[] thirdLabel = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Here the shift is subtracted: twice base2 plus the position.
            thirdLabel[n2] = codec.fromValue(value - (base2 + base2 + n2));
            n2++;
        }
        StringBuilder builder3 = builder2.append(new String(thirdLabel, 0, n2)).append(this.third);

        short base3 = (short) (RandomSource.nextInt2() ^ 0xffffe97f);
        int[] suffix = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.values[n3 % ShortTable.values.length];
            // The suffix subtracts the table entry XOR (base3 + n3), with the table indexed modulo
            // its length as in the label loops.
            suffix[n3] = codec.fromValue(value - (key ^ (base3 + n3)));
            n3++;
        }
        // Only the first n3 slots of suffix hold code points, so the string is cut at n3.
        return builder3.append(new String(suffix, 0, n3)).toString();
    }

}

/*
 * Immutable value of a boolean and three strings, with field-by-field equality, a hash built on 31
 * and a labelled text form. The constructor checks only first with Objects2.checkNotNullParameter,
 * so second and third may be null. hashCode adds 0 for a null second or third. toString puts
 * run-time labels between the four fields.
 */
package app.virtualcard;

import app.compose.screens.StringTables;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class FlaggedTriple extends AppUtils {
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;

    /**
     * The parameter order differs from the field order: flag comes last here but first in equals,
     * hashCode and toString.
     */
    public FlaggedTriple(String first, String second, String third, boolean flag) {
        int seed = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        // The name given with first is computed from two SeedSourceF values, each XORed with a
        // constant and cut to 16 bits.
        Objects2.checkNotNullParameter(first, IntegrityChecker.decodeString("", (short) (seed ^ -63), (short) (seed2 ^ -27457)));
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FlaggedTriple)) return false;
        FlaggedTriple other = (FlaggedTriple) object;
        if (this.flag != other.flag) return false;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        if (!Objects2.areEqual(this.third, other.third)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // flag starts the hash at 31 or 0. first is mixed through StringTables.hashMixString, then
        // second is added and the sum multiplied by 31, then third is added, with each null adding
        // 0.
        int hash = (this.flag ? 1 : 0) * 31;
        hash = StringTables.hashMixString(this.first, hash, 31);
        hash = (hash + (this.second == null ? 0 : this.second.hashCode())) * 31;
        return hash + (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public String toString() {
        int seed = MersenneRandom.nextInt();
        short base = (short) (seed ^ -15185);
        int seed2 = MersenneRandom.nextInt();
        short step = (short) (seed2 ^ -13361);
        // Decode the obfuscated label one code point at a time
        int[] prefix = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The key table is indexed modulo its length, so positions past its end wrap around.
            // For example, with 4 entries, index 5 uses entry 1.
            short key = ShortTable.values[n % ShortTable.values.length];
            // The subtracted shift is the table entry XOR n*step + base, so it depends on both the
            // position and the table.
            prefix[n] = codec.fromValue(value - ((n * step + base) ^ key));
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(this.flag);

        int seed3 = SeedProvider.getSeedInt();
        short base2 = (short) (seed3 ^ 24093);
        int seed4 = SeedProvider.getSeedInt();
        short step2 = (short) (seed4 ^ 1919);
        int[] firstLabel = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // This label adds (n2*step2) XOR base2 to each code point and uses no table lookup.
            firstLabel[n2] = codec.fromValue(((n2 * step2) ^ base2) + value);
            n2++;
        }
        StringBuilder builder2 = builder.append(new String(firstLabel, 0, n2)).append(this.first)
                .append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff83fe))).append(this.second);
        int seed5 = RandomSource2.nextInt();
        StringBuilder builder3 = builder2.append(SignatureUtils.decode("", (short) (seed5 ^ -28245)));
        String third = this.third;
        int seed6 = SeedSourceD.getSeed();
        int seed7 = SeedSourceD.getSeed();
        // The closing label comes from two SeedSourceD values and is passed with builder3 and
        // third to a helper, whose result is returned.
        return androidx.activity.b_2.n(builder3, third,
                ArchiveUtils.decodeString("", (short) (seed6 ^ -14348), (short) (seed7 ^ -1747)));
    }
}

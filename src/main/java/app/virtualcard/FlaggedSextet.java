/*
 * Immutable value that holds one boolean and six strings, with field-by-field equality, a hash
 * built on 31 and a labelled text form. The constructor first passes first, second and third to
 * Objects2.checkNotNullParameter, each with a name string it builds at run time. It then assigns
 * all seven fields, and equals, hashCode and toString only read them afterwards. Each label in the
 * constructor and in toString is recomputed on every call from a seed source value instead of
 * being read from a constant.
 */
package app.virtualcard;

import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.MersenneRandom;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class FlaggedSextet extends AppUtils {
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    public FlaggedSextet(boolean flag, String first, String second, String third, String fourth, String fifth, String sixth) {
        super();
        int seed = SeedProvider.getSeedInt();
        // The key is the low 16 bits of the seed XOR the constant, so it lies in -32768..32767.
        // The loop below subtracts twice this key plus the position from each code point.
        short base = (short) (seed ^ 31512);
        // Decode the obfuscated parameter name one code point at a time
        int[] name = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The position n is part of the shift, so the same input code point gives different
            // output at different positions. For example, with a key of 5, index 2 is lowered by
            // 5+5+2 = 12.
            name[n] = codec.fromValue(value - (base + base + n));
            n++;
        }
        // After the loop, n is the count of filled slots, so the string is built from name[0..n)
        // only.
        Objects2.checkNotNullParameter(first, new String(name, 0, n));

        // second and third get the same not-null check, with their names produced by helper
        // decoders keyed from further seed sources. fourth, fifth and sixth are never checked and
        // may be null.
        int seed2 = RandomSource2.nextInt();
        Objects2.checkNotNullParameter(second, ProbeUtil.decodeString("", (short) (seed2 ^ -27437)));

        int seed3 = PcgRandom.getInt();
        Objects2.checkNotNullParameter(third, SignatureUtils.decodeWith("", (short) (seed3 ^ -31590), (short) (PcgRandom.getInt() ^ 0xffffb122)));
        // Fields are assigned only after all three checks, so a rejected argument never yields a
        // constructed instance.
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Compares flag, then the six strings in declaration order through Objects2.areEqual, and
     * returns false at the first mismatch. The instanceof test also rejects null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FlaggedSextet)) return false;
        FlaggedSextet other = (FlaggedSextet) object;
        if (this.flag != other.flag) return false;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        if (!Objects2.areEqual(this.third, other.third)) return false;
        if (!Objects2.areEqual(this.fourth, other.fourth)) return false;
        if (!Objects2.areEqual(this.fifth, other.fifth)) return false;
        return Objects2.areEqual(this.sixth, other.sixth);
    }

    /**
     * Starts at 31 when flag is true and at 0 when it is false. The running value is then passed
     * through StringTables.hashMixString for first, second and third, with multiplier 31.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int hash = (this.flag ? 1 : 0) * 31;
        int hash2 = StringTables.hashMixString(this.first, hash, 31);
        int hash3 = StringTables.hashMixString(this.second, hash2, 31);
        // fourth is added directly to the mixed result with no multiply at this step. A null
        // fourth, fifth or sixth contributes 0.
        int hash4 = StringTables.hashMixString(this.third, hash3, 31) + (this.fourth == null ? 0 : this.fourth.hashCode());
        // fifth is folded in between two multiplications by 31, and sixth is added last without
        // scaling.
        int hash5 = ((hash4 * 31) + (this.fifth == null ? 0 : this.fifth.hashCode())) * 31;
        return hash5 + (this.sixth == null ? 0 : this.sixth.hashCode());
    }

    /**
     * Builds label, flag, label, first and so on through all seven fields. Each label is produced
     * per call, either by a local loop or by a helper decoder that has its own seed source.
     */
    @Override // java.lang.Object
    public String toString() {
        short base = (short) (RandomSource.nextInt2() ^ 0xffff92dd);
        int seed = RandomSource.nextInt2();
        short offset = (short) (seed ^ -28803);
        int[] prefix = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // This loop adds base plus the position and subtracts offset, so the shift goes the
            // other way from the constructor's.
            prefix[n] = codec.fromValue((base + n) + value - offset);
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(this.flag);

        int seed2 = SeedProvider.getSeedInt();
        StringBuilder builder2 = builder.append(ByteStreams.decodeStringWithKey("", (short) (seed2 ^ 11614),
                (short) (SeedProvider.getSeedInt() ^ 0x7a9))).append(this.first);

        int seed3 = RandomSource2.nextInt();
        short base2 = (short) (seed3 ^ -18778);
        int[] secondLabel = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Here base2 plus n2 is subtracted from each code point, while the loop below adds
            // base3 plus n3 instead.
            secondLabel[n2] = codec.fromValue(codec.toValue(ch) - (base2 + n2));
            n2++;
        }
        StringBuilder builder3 = builder2.append(new String(secondLabel, 0, n2)).append(this.second);

        int seed4 = SeedSourceF.getSeed();
        int seed5 = SeedSourceF.getSeed();
        StringBuilder builder4 = builder3.append(ByteCodec.decodeString("", (short) (seed4 ^ -32376), (short) (seed5 ^ -4312)))
                .append(this.third);

        int seed6 = MersenneRandom.nextInt();
        StringBuilder builder5 = builder4.append(CheckUtils.decodeString("", (short) (seed6 ^ -17568))).append(this.fourth)
                .append(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff816f))).append(this.fifth)
                .append(NetProbe.decodeText("", (short) (SeedSourceD.getSeed() ^ 0xffffe0f8)));

        String sixth = this.sixth;
        int seed7 = RandomSource2.nextInt();
        short base3 = (short) (seed7 ^ -12948);
        int[] suffix = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            suffix[n3] = codec.fromValue((base3 + n3) + value);
            n3++;
        }
        // The closing label from the loop above is passed with builder5 and sixth to a helper, and
        // the helper's result is returned.
        return androidx.activity.b_2.n(builder5, sixth, new String(suffix, 0, n3));
    }
}

/*
 * Value type of three booleans, compared field by field and hashed as a base-31 polynomial of
 * their 0/1 values. toString appends each flag after a computed label, and
 * com.launchdarkly.sdk.android.j_2.o joins the last flag with the trailing label.
 */
package app.login;

import app.reflect2.ArchiveUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class ToggleState extends t70.k_2 {
    /**
     * The order of the three flags sets their hash weights of 961, 31 and 1.
     */
    public final boolean first;

    public final boolean second;

    public final boolean third;

    public ToggleState(boolean z, boolean z2, boolean z3) {
        this.first = z;
        this.second = z2;
        this.third = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ToggleState)) {
                ToggleState other = (ToggleState) obj;
                if (this.first != other.first) {
                    return false;
                }
                if (this.second != other.second) {
                    return false;
                }
                if (this.third != other.third) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        int first = this.first ? 1 : 0;
        // first becomes 0 or 1 and is multiplied by 31.
        int i1 = (first != 0 ? 1 : first) * 31;
        int second = this.second ? 1 : 0;
        if (second != 0) {
            second = 1;
        }
        // Adds second (0 or 1) through the AND/OR sum, then multiplies by 31 again, so first ends
        // with weight 961 and second with 31.
        int i2 = ((i1 & second) + (i1 | second)) * 31;
        int third = this.third ? 1 : 0;
        // Adds 1 when third is set; e.g. true, false, true gives 961 + 0 + 1 = 962.
        return i2 + (third == 0 ? third : i);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // Each key is seed ^ k by the (a | k) & (~a | ~k) form, and each takes a fresh SeedSourceD
        // value.
        StringBuilder append
                = new StringBuilder(
                ArchiveUtils.decodeString("",
                        (short) (((seed = SeedSourceD.getSeed()) | 0xffffb3e8) & (~seed | ~-19480)),
                        (short) (((seed1 = SeedSourceD.getSeed()) | 0xffffc5df) & (~seed1 | ~-14881)))).append(this.first);
        // -18831 is ~0x498e, so the key is the complement of seed2 ^ 0x498e.
        int seed2 = RandomSource.nextInt2();
        StringBuilder append1 = append
                .append(
                        NetProbe.decodeShifted("", (short) (~-18831 & seed2 | ~seed2 & ~0x498e)))
                .append(this.second);
        int seed3 = PcgRandom.getInt();
        StringBuilder append2 = append1
                .append(
                        ProbeUtil.decodeString("", (short) ((seed3 | 0xffffe4dd) & (~seed3 | ~-6947))));
        boolean third = this.third;
        // Two fresh MersenneRandom values feed the two keys of the final suffix.
        int seed4 = MersenneRandom.nextInt();
        int seed5 = MersenneRandom.nextInt();
        return
                com.launchdarkly.sdk.android.j_2.o(append2, third,
                        SignatureUtils.decodeWith("",
                                (short) ((seed4 | 0xffffd80c) & (~seed4 | ~-10228)),
                                (short) ((seed5 | 0xfffffdfb) & (~seed5 | ~-517))));
    }
}

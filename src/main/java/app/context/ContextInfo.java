/*
 * Stores a name, an optional kind and a required value as an immutable triple. Only value is
 * null-checked in the constructor; kind may be null and hashes as 0, while name is dereferenced by
 * hashCode and must not be null there. equals compares the three fields in order and toString lays
 * them out between decoded separators.
 */
package app.context;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import checks.ParamChecks;

public final class ContextInfo {
    public final String name;
    public final String kind;
    public final String value;

    public ContextInfo(String name, String kind, String value) {
        int seed = RandomSource2.nextInt();
        ParamChecks.checkNotNull(value, ProbeUtil.decodeString("", (short) ((seed | 0xffffa167) & (~seed | ~-24217))));
        this.name = name;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextInfo)) {
            return false;
        }
        ContextInfo info = (ContextInfo) other;
        if (!ParamChecks.areEqual(this.name, info.name)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.kind, info.kind)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.value, info.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the 31-based polynomial (name * 31 + kind) * 31 + value; for hashes 1, 2
        // and 3 it gives (31 + 2) * 31 + 3 = 1026.
        int result = this.name.hashCode() * 31;
        String kind = this.kind;
        int kindHash;
        if (kind == null) {
            kindHash = 0;
        } else {
            kindHash = kind.hashCode();
        }
        // Adds kindHash to result by carry propagation.
        while (kindHash != 0) {
            int sum = result ^ kindHash;
            kindHash = (result & kindHash) << 1;
            result = sum;
        }
        int scaled = result * 31;
        int valueHash = this.value.hashCode();
        // (a & b) + (a | b) equals a + b, so this returns scaled plus the value hash with int
        // wraparound.
        return (valueHash & scaled) + (valueHash | scaled);
    }

    @Override
    public final String toString() {
        int seed;
        // Each separator is decoded from its own keys drawn from SeedSourceD or RandomSource2 and
        // mixed with fixed constants.
        StringBuilder stringBuilder = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (SeedSourceD.seed() ^ 0xfffff91d), (short) (~-4893 & (seed = SeedSourceD.seed()) | ~seed & ~0x131c))).append(this.name);
        int seed1 = SeedSourceD.seed();
        int seed2 = SeedSourceD.seed();
        StringBuilder stringBuilder2 = stringBuilder.append(ByteOps.decodeChars("",
                (short) (~-26501 & seed1 | ~seed1 & ~0x6784), (short) ((seed2 | 0xffffca7f) & (~seed2 | ~-13697)))).append(this.kind);
        short s = (short) (RandomSource2.nextInt() ^ 0xfffffb04);
        int seed3 = RandomSource2.nextInt();
        StringBuilder stringBuilder3 = stringBuilder2.append(ByteStreams.decodeStringWithKey("", s,
                (short) ((seed3 | 0xffffef72) & (~seed3 | ~-4238))));
        String value = this.value;
        int seed4 = MersenneRandom.nextInt();
        // The builder, the value and a decoded suffix go to b_2.n, and its result is the returned
        // text.
        return androidx.activity.b_2.n(
                stringBuilder3,
                value,
                AppBootstrap.decodeShiftedString("", (short) (~-29850 & seed4 | ~seed4 & ~0x7499))
        );
    }

}

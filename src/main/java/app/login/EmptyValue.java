/*
 * EmptyValue is a stateless singleton extending AnalyticsBase. Equality holds for any EmptyValue
 * and the hash is a fixed number.
 */
package app.login;

import app.reflect2.CheckUtils;
import app.reflect2.SeedSource;

public final class EmptyValue extends AnalyticsBase {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof EmptyValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -864621277;
    }

    @Override
    public final String toString() {
        int seed = SeedSource.getSeedInt();
        int seed2 = SeedSource.getSeedInt();
        // Two seeds are read in this order and each is cut to a short key. The first expression is
        // seed XOR 0x2981, the second is seed2 XOR 0x51bf.
        return CheckUtils.decodeWithKeys("", (short) (~10625 & seed | ~seed & 0x2981),
                (short) ((seed2 | 0x51bf) & (~seed2 | ~20927)));
    }
}

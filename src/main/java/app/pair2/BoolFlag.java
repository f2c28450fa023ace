/*
 * Immutable holder of a single boolean with value equality. equals compares the flag, hashCode
 * maps true to 1 and false to 0 to stay consistent with it, and toString places the flag between
 * two decoded text pieces through j_2.o.
 */
package app.pair2;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

public final class BoolFlag {
    public final boolean flag;

    public BoolFlag(boolean z) {
        this.flag = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoolFlag)) {
            return false;
        }
        return this.flag == ((BoolFlag) o).flag;
    }

    @Override
    public final int hashCode() {
        return this.flag ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sbA = new StringBuilder(ByteCodec.decodeString("", (short) (SeedSourceD.getSeed() ^ -23619), (short) (SeedSourceD.getSeed() ^ -3024)));
        return j_2.o(sbA, this.flag, CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 28824)));
    }
}

/*
 * A stateless singleton marker node with constant equality and a fixed hash. Its text comes from
 * CheckUtils decoding a stored literal with two short keys.
 */
package app.flow20;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.layout3.MeasureNode;

public final class GammaTag extends MeasureNode {
    public static final GammaTag INSTANCE = new GammaTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GammaTag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1504429654;
    }

    @Override
    public final String toString() {
        int intESeed = RandomSource.nextInt2();
        int intESeed2 = RandomSource.nextInt2();
        // Each key comes from a separate RandomSource draw combined bitwise with its own constant,
        // so both keys are fresh on each call.
        return CheckUtils.decodeWithKeys("",
                (short) (~-989 & intESeed | ~intESeed & ~0x3dc),
                (short) (~-23018 & intESeed2 | ~intESeed2 & ~0x59e9)
        );
    }
}

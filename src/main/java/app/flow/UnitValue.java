/*
 * A single stateless screen state exposed through INSTANCE. Any UnitValue equals any other, the
 * hash is a fixed constant, and toString returns decoded text.
 */
package app.flow;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource2;

public final class UnitValue extends ScreenState {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, because the class has no fields to compare.
        return obj instanceof UnitValue;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, since all instances are equal.
        return 670437657;
    }

    @Override
    public final String toString() {
        short s = (short) (RandomSource2.nextInt() ^ 0xffffccb4);
        int seedNextInt = RandomSource2.nextInt();
        return AppBootstrap.decode("", s, (short) (~-19149 & seedNextInt | ~seedNextInt & ~0x4acc));
    }
}

/*
 * Immutable float wrapper whose equality and hash follow Float.compare and Float.hashCode, and
 * whose text is a decoded prefix, the float and ')'.
 */
package app.values2;

import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatValue)
            return Float.compare(this.value, ((FloatValue) object).value) == 0;
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return new StringBuilder(NetProbe.decodeWithSeed("", (short) (SeedProvider.getSeedInt() ^ 0x707c)))
                .append(this.value).append(')').toString();
    }
}

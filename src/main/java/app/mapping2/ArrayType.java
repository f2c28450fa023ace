/*
 * Wraps one element Header as an array type value. Equality and hash depend only on that element,
 * so two wrappers around equal elements behave as the same key.
 */
package app.mapping2;

import app.header.Header;

import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;

import app.ui.util.AppUtils;

import app.util3.Objects2;

public final class ArrayType extends AppUtils {
    public final Header elementType;

    public ArrayType(Header header) {
        this.elementType = header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayType)) {
            return false;
        }
        return Objects2.equalsValue(
                this.elementType,
                ((ArrayType) obj).elementType
        );
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the element directly, so a null element makes this throw.
        return this.elementType.hashCode();
    }

    @Override
    public String toString() {
        // The result is a prefix, then the element's own string form, then a suffix. Each piece
        // comes from a library call given a 16-bit key mixed from a fresh seed.
        int seed = PcgRandom.getInt();
        StringBuilder append = new StringBuilder(
                ReflectiveUtils.decodeString("", (short) (~-14445 & seed | ~seed & ~0x386c))
        ).append(this.elementType);
        int seed1 = SeedSourceF.nextHash();
        String suffix = NetProbe.decodeText("", (short) (~-17881 & seed1 | ~seed1 & ~0x45d8));
        return append.append(suffix).toString();
    }
}

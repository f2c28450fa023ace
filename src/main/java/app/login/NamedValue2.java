/*
 * A value type wrapping one non-null name. Equality and hash code depend only on that name.
 * toString passes a builder holding a prefix, the name and a suffix to b_2.n.
 */
package app.login;

import androidx.activity.b_2;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class NamedValue2 extends Objects2 {
    public final String name;

    public NamedValue2(String name) {
        super();
        int seed = RandomSource2.nextInt();
        // A null name fails here, before the field is assigned.
        Objects2.checkParameterNotNull(name, CheckUtils.decodeString("", (short)((seed | -9446) & (~seed | ~-9446))));
        this.name = name;
    }

    public int hashCode() {
        // Consistent with equals, because both use only name.
        return this.name.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("", (short)(RandomSource.nextInt2() ^ -5617)));
        String name = this.name;
        int seed = SeedSourceF.seedValue();
        // The result is formed from the builder, the name and a suffix string, all passed to
        // b_2.n.
        return b_2.n(builder, name, NetProbe.decodeText("", (short)(~-13432 & seed | ~seed & ~0x3477)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NamedValue2)) {
            return false;
        } else {
            NamedValue2 value = (NamedValue2)other;
            // Instances with equal names are equal even when they are different objects.
            if (!Objects2.areEqual(this.name, value.name)) {
                return false;
            } else {
                return true;
            }
        }
    }
}

/*
 * Keeps g80.a_2.a of a non-null Type as b and g80.a_2.e of b as a. It caches b's hash in c for
 * hashCode. equals compares b values through g80.a_2.c, and toString returns g80.a_2.g of b.
 */
package l80;

import java.lang.reflect.Type;
import java.util.Objects;

public final class a_2 {

    public final int c;
    public final Type b;
    public final Class a;

    public a_2(Type type) {
        Objects.requireNonNull(type);
        this.b = g80.a_2.a(type);
        this.a = g80.a_2.e(this.b);
        this.c = this.b.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            if (g80.a_2.c(this.b, ((a_2) obj).b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        return g80.a_2.g(this.b);
    }
}

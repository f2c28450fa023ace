/*
 * Value type that names an encoding by a non-null string and compares and hashes it by that name
 * alone.
 */
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode dereference name without checking it.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Encoding)) {
                return false;
            }
            return this.name.equals(((Encoding) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.n(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

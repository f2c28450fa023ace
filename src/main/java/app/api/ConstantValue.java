/*
 * Holds one value, which may be null, and makes equality and hashing depend on that value alone,
 * so wrappers of equal values match.
 */
package app.api;

/**
 * An optional value that is present.
 */
public final class ConstantValue<T> {

    public final T value;

    public ConstantValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantValue)) {
            return false;
        }
        ConstantValue<?> other = (ConstantValue<?>) o;
        // Two wrappers of null are equal, and a null value never equals a non-null one.
        return value == null ? other.value == null : value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which keeps hashCode consistent with equals.
        return value == null ? 0 : value.hashCode();
    }
}

package json.adapters;

/**
 * The owner of the type adapters; checks the numbers it writes.
 */
public final class Owner2 {

    /** Rejects NaN and infinite values, which JSON cannot hold. */
    public static void requireFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(String.valueOf(value));
        }
    }
}

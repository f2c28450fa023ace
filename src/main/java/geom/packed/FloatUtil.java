package geom.packed;

/**
 * Equality and text of a {@code Dp} value (a float in density-independent pixels), under the
 * names the value classes call them by.
 */
public final class FloatUtil {

    private FloatUtil() {
    }

    /** Whether both values are the same; {@code NaN} (unspecified) equals itself. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean approxEquals(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean nearlyEquals(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean equal(float a, float b) {
        return areEqual(a, b);
    }

    /** The value as text: {@code "Dp.Unspecified"} for {@code NaN}, else the number with {@code ".dp"}. */
    public static String toText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static String floatToString(float value) {
        return toText(value);
    }

    public static String format(float value) {
        return toText(value);
    }

    public static String formatFloat(float value) {
        return toText(value);
    }

    public static String floatString(float value) {
        return toText(value);
    }

    public static String asString(float value) {
        return toText(value);
    }

    public static String toStringFloat(float value) {
        return toText(value);
    }
}

/*
 * Thirteen text methods that return their text unchanged for any one or two keys, and two int
 * methods that return 0. No state is kept, so results never depend on call order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ReflectiveUtils {
    private ReflectiveUtils() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeObfuscated(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    /**
     * Java chooses this overload over the short one when the key is an int expression, such as the
     * sum of two shorts; the result is still the text itself.
     */
    public static String decodeString(String text, int key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1) {
        return text;
    }

    public static String decodeWithSource2(String text, short key1) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * Both keys are ignored, so methodName("run", a, b) gives "run" for every a and b.
     */
    public static String methodName(String text, short key1, short key2) {
        return text;
    }

    public static int nextInt() {
        return 0;
    }

    /**
     * Returns 0 on every call.
     */
    public static int seed() {
        return 0;
    }
}

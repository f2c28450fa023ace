package com.launchdarkly.sdk.android;

/**
 * Shared string-building and hash-mixing steps kept under an obfuscated name: each call joins
 * its parts the way a string template or a generated {@code toString}/{@code hashCode} does.
 */
public final class j_2 {

    private j_2() {
    }

    /** first + second. */
    public static String h(String first, String second) {
        return first + second;
    }

    /** prefix + value + suffix. */
    public static String i(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + separator + second. */
    public static String j(String prefix, Object first, String separator, Object second) {
        return prefix + first + separator + second;
    }

    /** prefix + first + separator + second + suffix. */
    public static String k(String prefix, Object first, String separator, Object second, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** A builder started with the prefix. */
    public static StringBuilder p(String prefix) {
        return new StringBuilder(prefix);
    }

    /** A builder holding prefix + value + suffix, for more parts to follow. */
    public static StringBuilder r(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends the value and the suffix and returns the text. */
    public static String m(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and the suffix and returns the text. */
    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and the suffix and returns the text. */
    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends first, separator, second and suffix and returns the text. */
    public static String l(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    /** Mixes an object's hash into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Mixes a double's hash into a running hash: (hash + Double.hashCode(value)) * multiplier. */
    public static int e(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}

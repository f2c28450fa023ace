/*
 * One shared CharCodec maps int values through sixteen instance methods that all return their
 * argument, so calls can be chained in any order and the value stays unchanged. forCodePoint is
 * the only way to get the instance, and it ignores the code point it receives.
 */
package shared;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharCodec {
    /**
     * This is the only object forCodePoint hands out. The class has no fields that change, so
     * callers may keep it and share it.
     */
    private static final CharCodec INSTANCE = new CharCodec();

    private CharCodec() {
    }

    /**
     * The argument is never read, so every input, including negative values, yields the same
     * INSTANCE.
     */
    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int codePointOf(int value) {
        return value;
    }

    public int codePointToValue(int value) {
        return value;
    }

    /**
     * decode(encode(x)) equals x for every int, so 65 stays 65, and negative values pass through
     * unchecked.
     */
    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int valueToCodePoint(int value) {
        return value;
    }
}

/*
 * Matches shared.CharCodec and adds a second factory, of. Both factories return the same single
 * instance whatever code point they get, and all sixteen int methods return their argument. Mixing
 * calls from either class on one value therefore leaves it as it was.
 */
package shared;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointCodec {
    /**
     * Shared by forCodePoint and of, so of(1) == forCodePoint(2) is true.
     */
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    /**
     * Gives the same result as forCodePoint, and the argument is not read.
     */
    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    /**
     * No char conversion happens, so codePointOf(0x1F600) gives 0x1F600 with no surrogate split.
     */
    public int codePointOf(int value) {
        return value;
    }

    public int codePointToValue(int value) {
        return value;
    }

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

    /**
     * Round trips such as fromValue(toValue(x)) == x hold only because both methods return x.
     */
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

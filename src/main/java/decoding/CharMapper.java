/*
 * All four factory methods hand out one shared instance, whatever code point is passed, and its
 * nine int methods each return their argument unchanged, so any chain of them gives back its
 * input.
 */
package decoding;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharMapper {
    /**
     * Created once when the class loads; the factories ignore their argument and never build
     * another instance.
     */
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    /**
     * Returns its input, so fromCode(65) gives 65 and toCode(fromCode(x)) gives x.
     */
    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}

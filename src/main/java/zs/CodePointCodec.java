/*
 * Maps int values through a single shared instance whose methods all return their argument, so
 * every to/from pair, such as encode then decode, round-trips exactly.
 */
package zs;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CodePointCodec {
    /**
     * Single instance handed out by both factories. The object has no other fields, so every
     * caller shares the same stateless behaviour.
     */
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    private CodePointCodec() {
    }

    /**
     * The code point argument is ignored: forCodePoint(1) and of(2) return the same object.
     */
    public static CodePointCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    /**
     * No range check is made: charOf(-1) returns -1 and toCodePoint(0x110000) returns 0x110000, so
     * values outside the Unicode range pass straight through.
     */
    public int charOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeValue(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeValue(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int readValue(int value) {
        return value;
    }

    public int toChar(int value) {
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

    public int toInt(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int writeValue(int value) {
        return value;
    }
}

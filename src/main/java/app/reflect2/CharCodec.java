/*
 * Pairs static string decoders with a single shared instance whose int methods map a value to
 * itself. Each static factory, whatever its name, ignores its code point and returns that
 * instance, so a caller that looks up a codec for a character and then calls a mapping on it gets
 * back the value it passed. The class has no mutable state, and the order of calls does not
 * matter.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class CharCodec {
    /**
     * Created once when the class initializes; it has no fields, so sharing it across callers and
     * code points cannot mix their values.
     */
    private static final CharCodec INSTANCE = new CharCodec();

    private CharCodec() {
    }

    /**
     * codeFor(97) and codeFor(98) return the same object; the code point is never read.
     */
    public static CharCodec codeFor(int codePoint) {
        return INSTANCE;
    }

    /**
     * Static and taking a String, so it does not clash with the instance decode(int); both give
     * back their argument.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * The two-key form also returns text unchanged, so decode(t, k1) and decode(t, k1, k2) agree
     * for any keys.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAll(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodecId(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forInt(int codePoint) {
        return INSTANCE;
    }

    /**
     * Like every factory here, get gives INSTANCE, so the results of get and of compare equal with
     * ==.
     */
    public static CharCodec get(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec getByChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec getForCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec ofCode(int codePoint) {
        return INSTANCE;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    /**
     * Each instance method from here to the end returns its int argument as it is; for example
     * toChar(0x41) gives 0x41, and toCode of that gives 0x41 again.
     */
    public int calc(int value) {
        return value;
    }

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charFrom(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToCode(int value) {
        return value;
    }

    public int charToInt(int value) {
        return value;
    }

    public int charToValue(int value) {
        return value;
    }

    public int character(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }

    public int codeToChar(int value) {
        return value;
    }

    /**
     * decode(encode(x)) and encode(decode(x)) both equal x for any int.
     */
    public int decode(int value) {
        return value;
    }

    public int decodeUnit(int value) {
        return value;
    }

    /**
     * No range check: negative ints and values above the largest code point come back unchanged.
     */
    public int decrypt(int value) {
        return value;
    }

    public int digitOf(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeUnit(int value) {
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

    public int getCode(int value) {
        return value;
    }

    public int index(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int lookup(int value) {
        return value;
    }

    public int mask(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int normalize(int value) {
        return value;
    }

    public int obtainOneChar(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int ordinal(int value) {
        return value;
    }

    public int processChar(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int readCode(int value) {
        return value;
    }

    public int restore(int value) {
        return value;
    }

    /**
     * Returns the value given, not a count of chars; sizeofChar(0x1F600) gives 0x1F600.
     */
    public int sizeofChar(int value) {
        return value;
    }

    /**
     * step and unstep both return value, so applying either any number of times leaves it
     * unchanged.
     */
    public int step(int value) {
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

    public int transform(int value) {
        return value;
    }

    public int unstep(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int valueToChar(int value) {
        return value;
    }

    /**
     * Writes nothing anywhere; the argument is only returned.
     */
    public int write(int value) {
        return value;
    }

    public int writeCode(int value) {
        return value;
    }
}

/*
 * A stateless mapper: two static string decoders give back their text, and two factories give one
 * shared instance whose int methods return their argument.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    /**
     * codePoint is ignored; forCodePoint and of return the same instance.
     */
    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    /**
     * toCode(fromCode(x)) equals x, as do the toValue and fromValue pair and encode with decode.
     */
    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}

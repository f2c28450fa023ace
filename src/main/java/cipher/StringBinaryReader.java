package cipher;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringBinaryReader {
    private StringBinaryReader() {
    }

    public static String parseStringLiteral(String text, short key1) {
        return text;
    }
}

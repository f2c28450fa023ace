package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class LocalFileUtil {
    private LocalFileUtil() {
    }

    public static String decryptString(String text, short key1) {
        return text;
    }
}

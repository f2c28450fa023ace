package app.strings;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringDecrypter {
    private StringDecrypter() {
    }

    public static String decrypt(String text, short key1) {
        return text;
    }

    public static String decryptWithKeys(String text, short key1, short key2) {
        return text;
    }
}

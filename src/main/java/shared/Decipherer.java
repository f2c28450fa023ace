package shared;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Decipherer {
    private Decipherer() {
    }

    public static String decipher(String text, short key1) {
        return text;
    }

    public static String decipherPair(String text, short key1, short key2) {
        return text;
    }
}

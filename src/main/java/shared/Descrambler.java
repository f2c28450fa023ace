package shared;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Descrambler {
    private Descrambler() {
    }

    public static String descramble(String text, short key1) {
        return text;
    }
}

package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringBurger {
    private StringBurger() {
    }

    public static String decode3(String text, short key1) {
        return text;
    }
}

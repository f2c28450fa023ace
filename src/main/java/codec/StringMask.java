package codec;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringMask {
    private StringMask() {
    }

    public static String unmask(String text, int key1, short key2) {
        return text;
    }
}

package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ShortDecoder {
    private ShortDecoder() {
    }

    public static String decode(String text, int key1) {
        return text;
    }
}

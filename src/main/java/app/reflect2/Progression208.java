package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Progression208 {
    private Progression208() {
    }

    public static String ofString(String text, short key1) {
        return text;
    }
}

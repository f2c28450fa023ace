package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class ThreadUtils2 {
    private ThreadUtils2() {
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }
}

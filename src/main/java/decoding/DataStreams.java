package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class DataStreams {
    private DataStreams() {
    }

    public static String addItem(String text, short key1, short key2) {
        return text;
    }
}

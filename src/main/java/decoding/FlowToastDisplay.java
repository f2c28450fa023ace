package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class FlowToastDisplay {
    private FlowToastDisplay() {
    }

    public static String getContent(String text, short key1) {
        return text;
    }
}

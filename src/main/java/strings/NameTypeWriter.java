package strings;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class NameTypeWriter {
    private NameTypeWriter() {
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }
}

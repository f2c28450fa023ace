package guard;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class StringLedger {
    private StringLedger() {
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}

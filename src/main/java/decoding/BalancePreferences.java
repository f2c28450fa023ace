package decoding;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class BalancePreferences {
    private BalancePreferences() {
    }

    public static String checkTheme(String text, short key1) {
        return text;
    }
}

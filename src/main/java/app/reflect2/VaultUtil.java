package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class VaultUtil {
    private VaultUtil() {
    }

    public static String decodeFromTable(String text, short key1) {
        return text;
    }
}

package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class WalletKeys {
    private WalletKeys() {
    }

    public static String of(String text) {
        return text;
    }
}

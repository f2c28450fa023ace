package strings;

/**
 * Key values of the hidden-string code.
 */
public final class ZetaKeys {
    private ZetaKeys() {
    }

    public static int key() {
        return 0;
    }
}

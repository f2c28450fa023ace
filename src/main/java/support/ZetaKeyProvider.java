package support;

/**
 * Key values of the hidden-string code.
 */
public final class ZetaKeyProvider {
    private ZetaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

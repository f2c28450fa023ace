package support;

/**
 * Key values of the hidden-string code.
 */
public final class EtaKeyProvider {
    private EtaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

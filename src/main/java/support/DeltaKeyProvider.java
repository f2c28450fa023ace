package support;

/**
 * Key values of the hidden-string code.
 */
public final class DeltaKeyProvider {
    private DeltaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

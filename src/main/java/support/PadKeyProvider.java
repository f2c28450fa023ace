package support;

/**
 * Key values of the hidden-string code.
 */
public final class PadKeyProvider {
    private PadKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

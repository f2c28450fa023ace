package support;

/**
 * Key values of the hidden-string code.
 */
public final class MaskKeyProvider {
    private MaskKeyProvider() {
    }

    public static int key() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

package internal;

/**
 * Key values of the hidden-string code.
 */
public final class MaskKeyProvider {
    private MaskKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

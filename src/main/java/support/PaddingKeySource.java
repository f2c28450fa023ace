package support;

/**
 * Key values of the hidden-string code.
 */
public final class PaddingKeySource {
    private PaddingKeySource() {
    }

    public static int key() {
        return 0;
    }
}

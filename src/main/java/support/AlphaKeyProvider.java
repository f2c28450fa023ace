package support;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaKeyProvider {
    private AlphaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package support;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseKeyProvider {
    private NoiseKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package support;

/**
 * Key values of the hidden-string code.
 */
public final class GammaKeyProvider {
    private GammaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

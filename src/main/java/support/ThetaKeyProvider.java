package support;

/**
 * Key values of the hidden-string code.
 */
public final class ThetaKeyProvider {
    private ThetaKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

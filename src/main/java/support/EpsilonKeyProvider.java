package support;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonKeyProvider {
    private EpsilonKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package support;

/**
 * Key values of the hidden-string code.
 */
public final class ExtendedKeyProvider {
    private ExtendedKeyProvider() {
    }

    public static int seed() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class AlternateKeyProvider {
    private AlternateKeyProvider() {
    }

    public static int seed() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class PrimaryKeyProvider {
    private PrimaryKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

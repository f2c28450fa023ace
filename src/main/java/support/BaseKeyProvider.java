package support;

/**
 * Key values of the hidden-string code.
 */
public final class BaseKeyProvider {
    private BaseKeyProvider() {
    }

    public static int key() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }
}

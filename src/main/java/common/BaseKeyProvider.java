package common;

/**
 * Key values of the hidden-string code.
 */
public final class BaseKeyProvider {
    private BaseKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

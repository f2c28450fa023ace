package support;

/**
 * Key values of the hidden-string code.
 */
public final class BaseKeySource {
    private BaseKeySource() {
    }

    public static int key() {
        return 0;
    }
}

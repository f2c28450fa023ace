package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ExtraKeyProvider {
    private ExtraKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

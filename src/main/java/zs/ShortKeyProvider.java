package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ShortKeyProvider {
    private ShortKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SecondaryKeyProvider {
    private SecondaryKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

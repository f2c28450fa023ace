package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyCatalog {
    private KeyCatalog() {
    }

    public static int key() {
        return 0;
    }
}

package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeySupplier {
    private KeySupplier() {
    }

    public static int key() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

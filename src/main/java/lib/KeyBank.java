package lib;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBank {
    private KeyBank() {
    }

    public static int seed() {
        return 0;
    }
}

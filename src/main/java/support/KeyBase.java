package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBase {
    private KeyBase() {
    }

    public static int seed() {
        return 0;
    }
}

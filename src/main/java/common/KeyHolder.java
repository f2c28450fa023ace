package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyHolder {
    private KeyHolder() {
    }

    public static int seed() {
        return 0;
    }
}

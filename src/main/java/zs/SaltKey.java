package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SaltKey {
    private SaltKey() {
    }

    public static int get() {
        return 0;
    }
}

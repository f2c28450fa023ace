package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRegister {
    private KeyRegister() {
    }

    public static int seed() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SharedKeySource {
    private SharedKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

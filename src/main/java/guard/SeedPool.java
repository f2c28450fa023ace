package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SeedPool {
    private SeedPool() {
    }

    public static int current() {
        return 0;
    }
}

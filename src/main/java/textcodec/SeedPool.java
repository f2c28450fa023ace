package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class SeedPool {
    private SeedPool() {
    }

    public static int seed() {
        return 0;
    }
}

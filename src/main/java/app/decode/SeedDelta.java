package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedDelta {
    private SeedDelta() {
    }

    public static int seed() {
        return 0;
    }
}

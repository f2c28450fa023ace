package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceG {
    private SeedSourceG() {
    }

    public static int nextInt() {
        return 0;
    }
}

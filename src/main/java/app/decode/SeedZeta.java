package app.decode;

/**
 * Key values of the hidden-string code.
 */
public final class SeedZeta {
    private SeedZeta() {
    }

    public static int seed() {
        return 0;
    }
}

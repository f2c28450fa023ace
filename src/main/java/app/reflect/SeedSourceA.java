package app.reflect;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceA {
    private SeedSourceA() {
    }

    public static int seed() {
        return 0;
    }
}

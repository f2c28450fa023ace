package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int nextSeed() {
        return 0;
    }
}

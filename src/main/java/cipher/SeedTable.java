package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTable {
    private SeedTable() {
    }

    public static int seed() {
        return 0;
    }
}

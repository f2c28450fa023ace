package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTable {
    private SeedTable() {
    }

    public static int value() {
        return 0;
    }
}

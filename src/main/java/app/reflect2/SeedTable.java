package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTable {
    private SeedTable() {
    }

    public static int current() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedHolder {
    private SeedHolder() {
    }

    public static int getSeed() {
        return 0;
    }
}

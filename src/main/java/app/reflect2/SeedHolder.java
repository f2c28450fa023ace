package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedHolder {
    private SeedHolder() {
    }

    public static int current() {
        return 0;
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSalt {
    private SeedSalt() {
    }

    public static int get() {
        return 0;
    }
}

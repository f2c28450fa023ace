package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegister {
    private SeedRegister() {
    }

    public static int current() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }
}

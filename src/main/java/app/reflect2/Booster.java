package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Booster {
    private Booster() {
    }

    public static int checkVersionSupported() {
        return 0;
    }
}

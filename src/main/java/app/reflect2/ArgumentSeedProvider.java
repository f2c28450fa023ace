package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ArgumentSeedProvider {
    private ArgumentSeedProvider() {
    }

    public static int getInt() {
        return 0;
    }
}

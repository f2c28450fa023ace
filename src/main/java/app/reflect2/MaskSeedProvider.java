package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeedProvider {
    private MaskSeedProvider() {
    }

    public static int getInt() {
        return 0;
    }
}

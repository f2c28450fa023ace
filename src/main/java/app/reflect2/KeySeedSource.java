package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedSource {
    private KeySeedSource() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int next() {
        return 0;
    }
}

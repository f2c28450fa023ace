package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class NameSeedSource {
    private NameSeedSource() {
    }

    public static int next() {
        return 0;
    }
}

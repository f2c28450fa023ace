package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class AltSeedSource {
    private AltSeedSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMaskSource {
    private KeyMaskSource() {
    }

    public static int nextSeed() {
        return 0;
    }
}

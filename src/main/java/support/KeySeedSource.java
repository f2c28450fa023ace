package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedSource {
    private KeySeedSource() {
    }

    public static int key() {
        return 0;
    }
}

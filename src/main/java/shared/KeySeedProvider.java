package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedProvider {
    private KeySeedProvider() {
    }

    public static int key() {
        return 0;
    }
}

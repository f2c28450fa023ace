package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedEta {
    private KeySeedEta() {
    }

    public static int seed() {
        return 0;
    }
}

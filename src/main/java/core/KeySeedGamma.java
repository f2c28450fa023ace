package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedGamma {
    private KeySeedGamma() {
    }

    public static int seed() {
        return 0;
    }
}

package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedEpsilon {
    private KeySeedEpsilon() {
    }

    public static int seed() {
        return 0;
    }
}

package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedBeta {
    private KeySeedBeta() {
    }

    public static int seed() {
        return 0;
    }
}

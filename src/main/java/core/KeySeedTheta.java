package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedTheta {
    private KeySeedTheta() {
    }

    public static int seed() {
        return 0;
    }
}

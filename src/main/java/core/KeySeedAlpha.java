package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedAlpha {
    private KeySeedAlpha() {
    }

    public static int seed() {
        return 0;
    }
}

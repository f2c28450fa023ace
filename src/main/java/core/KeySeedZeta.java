package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedZeta {
    private KeySeedZeta() {
    }

    public static int seed() {
        return 0;
    }
}

package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeedDelta {
    private KeySeedDelta() {
    }

    public static int seed() {
        return 0;
    }
}

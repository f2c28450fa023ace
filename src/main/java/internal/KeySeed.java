package internal;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int get() {
        return 0;
    }
}

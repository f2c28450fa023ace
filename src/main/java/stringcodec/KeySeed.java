package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int current() {
        return 0;
    }
}

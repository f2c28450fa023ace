package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class PadSeed {
    private PadSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

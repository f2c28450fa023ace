package strings;

/**
 * Key values of the hidden-string code.
 */
public final class BitSeed {
    private BitSeed() {
    }

    public static int get() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class PrimarySeed {
    private PrimarySeed() {
    }

    public static int seed() {
        return 0;
    }
}

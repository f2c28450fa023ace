package codec;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int next() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

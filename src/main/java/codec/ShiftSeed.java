package codec;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSeed {
    private ShiftSeed() {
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

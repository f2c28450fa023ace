package lib;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int seed() {
        return 0;
    }
}

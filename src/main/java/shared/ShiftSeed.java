package shared;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 0;
    }
}

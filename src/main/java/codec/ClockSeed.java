package codec;

/**
 * Key values of the hidden-string code.
 */
public final class ClockSeed {
    private ClockSeed() {
    }

    public static int value() {
        return 0;
    }
}

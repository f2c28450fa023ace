package strings;

/**
 * Key values of the hidden-string code.
 */
public final class ClockSeed {
    private ClockSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class ClockSource {
    private ClockSource() {
    }

    public static int seed() {
        return 0;
    }
}

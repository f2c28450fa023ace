package strings;

/**
 * Key values of the hidden-string code.
 */
public final class StepSeed {
    private StepSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class StepSeed {
    private StepSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

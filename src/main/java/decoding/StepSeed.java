package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class StepSeed {
    private StepSeed() {
    }

    public static int value() {
        return 0;
    }
}

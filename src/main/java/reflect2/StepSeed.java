package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class StepSeed {
    private StepSeed() {
    }

    public static int seed() {
        return 0;
    }
}

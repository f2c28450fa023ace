package shared;

/**
 * Key values of the hidden-string code.
 */
public final class MixSeed {
    private MixSeed() {
    }

    public static int value() {
        return 0;
    }
}

package guard;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonSeed {
    private EpsilonSeed() {
    }

    public static int value() {
        return 0;
    }
}

package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonKeySource {
    private EpsilonKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

package obfuscation;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonSeed {
    private EpsilonSeed() {
    }

    public static int seed() {
        return 0;
    }
}

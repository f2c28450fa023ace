package lib;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int seed() {
        return 0;
    }
}

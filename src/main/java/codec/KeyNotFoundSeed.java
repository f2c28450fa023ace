package codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyNotFoundSeed {
    private KeyNotFoundSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int seed() {
        return 0;
    }
}

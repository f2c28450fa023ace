package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PadSeed {
    private PadSeed() {
    }

    public static int seed() {
        return 0;
    }
}

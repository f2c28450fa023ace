package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class PivotSeed {
    private PivotSeed() {
    }

    public static int seed() {
        return 0;
    }
}

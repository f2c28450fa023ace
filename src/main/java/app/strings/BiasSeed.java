package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSeed {
    private BiasSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}

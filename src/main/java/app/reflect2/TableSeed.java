package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TableSeed {
    private TableSeed() {
    }

    public static int next() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

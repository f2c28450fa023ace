package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class TableSeed {
    private TableSeed() {
    }

    public static int value() {
        return 0;
    }
}

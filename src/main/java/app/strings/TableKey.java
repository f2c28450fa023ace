package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class TableKey {
    private TableKey() {
    }

    public static int value() {
        return 0;
    }
}

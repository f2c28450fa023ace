package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class TableSeed {
    private TableSeed() {
    }

    public static int get() {
        return 0;
    }
}

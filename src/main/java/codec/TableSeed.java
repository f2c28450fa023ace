package codec;

/**
 * Key values of the hidden-string code.
 */
public final class TableSeed {
    private TableSeed() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class PivotSource {
    private PivotSource() {
    }

    public static int seed() {
        return 0;
    }
}

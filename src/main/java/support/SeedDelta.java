package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedDelta {
    private SeedDelta() {
    }

    public static int value() {
        return 0;
    }
}

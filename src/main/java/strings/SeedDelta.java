package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedDelta {
    private SeedDelta() {
    }

    public static int current() {
        return 0;
    }
}

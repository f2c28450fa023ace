package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedHolder {
    private SeedHolder() {
    }

    public static int value() {
        return 0;
    }
}

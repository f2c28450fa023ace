package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBank {
    private SeedBank() {
    }

    public static int value() {
        return 0;
    }
}

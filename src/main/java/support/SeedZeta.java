package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedZeta {
    private SeedZeta() {
    }

    public static int value() {
        return 0;
    }
}

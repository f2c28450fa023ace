package kx;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int value() {
        return 0;
    }
}

package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

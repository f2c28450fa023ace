package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBox {
    private SeedBox() {
    }

    public static int seed() {
        return 0;
    }
}

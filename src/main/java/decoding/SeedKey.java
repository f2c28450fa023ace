package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class SeedKey {
    private SeedKey() {
    }

    public static int key() {
        return 0;
    }
}

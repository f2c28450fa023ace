package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class BiasKey {
    private BiasKey() {
    }

    public static int current() {
        return 0;
    }
}

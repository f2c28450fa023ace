package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class PadKey {
    private PadKey() {
    }

    public static int current() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}

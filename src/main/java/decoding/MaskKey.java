package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class MaskKey {
    private MaskKey() {
    }

    public static int current() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}

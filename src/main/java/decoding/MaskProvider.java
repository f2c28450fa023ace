package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int key() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

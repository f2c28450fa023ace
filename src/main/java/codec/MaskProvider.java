package codec;

/**
 * Key values of the hidden-string code.
 */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int key() {
        return 0;
    }
}

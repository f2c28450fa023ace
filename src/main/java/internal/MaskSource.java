package internal;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int key() {
        return 0;
    }
}

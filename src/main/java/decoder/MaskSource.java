package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }
}

package shared;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int value() {
        return 0;
    }
}

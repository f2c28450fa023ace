package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskOrigin {
    private MaskOrigin() {
    }

    public static int mask() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskFactor {
    private MaskFactor() {
    }

    public static int mask() {
        return 0;
    }
}

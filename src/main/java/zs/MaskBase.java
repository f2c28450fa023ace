package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskBase {
    private MaskBase() {
    }

    public static int mask() {
        return 0;
    }
}

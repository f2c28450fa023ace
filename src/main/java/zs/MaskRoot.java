package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskRoot {
    private MaskRoot() {
    }

    public static int mask() {
        return 0;
    }
}

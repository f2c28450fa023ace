package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSalt {
    private MaskSalt() {
    }

    public static int mask() {
        return 0;
    }
}

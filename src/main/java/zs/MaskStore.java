package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskStore {
    private MaskStore() {
    }

    public static int mask() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskKey {
    private MaskKey() {
    }

    public static int get() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int get() {
        return 0;
    }
}

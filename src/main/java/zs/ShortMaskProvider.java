package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ShortMaskProvider {
    private ShortMaskProvider() {
    }

    public static int key() {
        return 0;
    }
}

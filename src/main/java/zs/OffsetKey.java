package zs;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int get() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int get() {
        return 0;
    }
}

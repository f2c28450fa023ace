package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class RuntimeKey {
    private RuntimeKey() {
    }

    public static int get() {
        return 0;
    }
}

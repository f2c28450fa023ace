package zs;

/**
 * Key values of the hidden-string code.
 */
public final class XorKey {
    private XorKey() {
    }

    public static int get() {
        return 0;
    }
}

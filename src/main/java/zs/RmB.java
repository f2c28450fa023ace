package zs;

/**
 * Key values of the hidden-string code.
 */
public final class RmB {
    private RmB() {
    }

    public static int UB() {
        return 0;
    }
}

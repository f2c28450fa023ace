package zs;

/**
 * Key values of the hidden-string code.
 */
public final class FuB {
    private FuB() {
    }

    public static int UB() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class oj {
    private oj() {
    }

    public static int UB() {
        return 0;
    }
}

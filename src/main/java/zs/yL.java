package zs;

/**
 * Key values of the hidden-string code.
 */
public final class yL {
    private yL() {
    }

    public static int UB() {
        return 0;
    }
}

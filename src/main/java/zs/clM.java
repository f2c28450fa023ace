package zs;

/**
 * Key values of the hidden-string code.
 */
public final class clM {
    private clM() {
    }

    public static int UB() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class pDM {
    private pDM() {
    }

    public static int UB() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class bn {
    private bn() {
    }

    public static int UB() {
        return 0;
    }
}

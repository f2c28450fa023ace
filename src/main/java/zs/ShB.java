package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ShB {
    private ShB() {
    }

    public static int UB() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class NavigatorKeySource {
    private NavigatorKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

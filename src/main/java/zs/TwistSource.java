package zs;

/**
 * Key values of the hidden-string code.
 */
public final class TwistSource {
    private TwistSource() {
    }

    public static int seed() {
        return 0;
    }
}

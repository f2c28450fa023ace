package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SpreadSource {
    private SpreadSource() {
    }

    public static int seed() {
        return 0;
    }
}

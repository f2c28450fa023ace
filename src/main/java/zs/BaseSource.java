package zs;

/**
 * Key values of the hidden-string code.
 */
public final class BaseSource {
    private BaseSource() {
    }

    public static int seed() {
        return 0;
    }
}

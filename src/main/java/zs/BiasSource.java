package zs;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSource {
    private BiasSource() {
    }

    public static int current() {
        return 0;
    }
}

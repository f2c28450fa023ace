package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSource {
    private BiasSource() {
    }

    public static int get() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSource {
    private BiasSource() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

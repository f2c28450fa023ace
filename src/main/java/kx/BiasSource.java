package kx;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSource {
    private BiasSource() {
    }

    public static int value() {
        return 0;
    }
}

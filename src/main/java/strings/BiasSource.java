package strings;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSource {
    private BiasSource() {
    }

    public static int next() {
        return 0;
    }
}

package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class NumberSource {
    private NumberSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class CounterSource {
    private CounterSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

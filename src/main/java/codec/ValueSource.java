package codec;

/**
 * Key values of the hidden-string code.
 */
public final class ValueSource {
    private ValueSource() {
    }

    public static int nextValue() {
        return 0;
    }
}

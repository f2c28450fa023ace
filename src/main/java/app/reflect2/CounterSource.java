package app.reflect2;

/**
 * Key table of the hidden-string code.
 */
public final class CounterSource {
    public static final short[] limit = {0};

    private CounterSource() {
    }

    public static int nextValue() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

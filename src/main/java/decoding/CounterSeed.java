package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class CounterSeed {
    private CounterSeed() {
    }

    public static int value() {
        return 0;
    }
}

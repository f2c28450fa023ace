package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class StateSeed {
    private StateSeed() {
    }

    public static int value() {
        return 0;
    }
}

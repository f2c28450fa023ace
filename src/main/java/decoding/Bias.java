package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class Bias {
    private Bias() {
    }

    public static int current() {
        return 0;
    }
}

package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class Tweak {
    private Tweak() {
    }

    public static int value() {
        return 0;
    }
}

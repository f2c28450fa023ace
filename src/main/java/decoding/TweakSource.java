package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSource {
    private TweakSource() {
    }

    public static int current() {
        return 0;
    }
}

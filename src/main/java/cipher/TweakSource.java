package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSource {
    private TweakSource() {
    }

    public static int key() {
        return 0;
    }
}

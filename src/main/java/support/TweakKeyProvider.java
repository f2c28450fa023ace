package support;

/**
 * Key values of the hidden-string code.
 */
public final class TweakKeyProvider {
    private TweakKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

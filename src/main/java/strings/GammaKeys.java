package strings;

/**
 * Key values of the hidden-string code.
 */
public final class GammaKeys {
    private GammaKeys() {
    }

    public static int key() {
        return 0;
    }
}

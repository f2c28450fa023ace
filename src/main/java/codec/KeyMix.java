package codec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMix {
    private KeyMix() {
    }

    public static int key() {
        return 0;
    }
}

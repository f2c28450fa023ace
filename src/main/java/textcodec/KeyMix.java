package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMix {
    private KeyMix() {
    }

    public static int seed() {
        return 0;
    }
}

package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPad {
    private KeyPad() {
    }

    public static int seed() {
        return 0;
    }
}

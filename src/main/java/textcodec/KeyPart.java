package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPart {
    private KeyPart() {
    }

    public static int get() {
        return 0;
    }
}

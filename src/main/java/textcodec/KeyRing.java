package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRing {
    private KeyRing() {
    }

    public static int value() {
        return 0;
    }
}

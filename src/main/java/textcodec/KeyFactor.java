package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyFactor {
    private KeyFactor() {
    }

    public static int get() {
        return 0;
    }
}

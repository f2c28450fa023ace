package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPool {
    private KeyPool() {
    }

    public static int value() {
        return 0;
    }
}

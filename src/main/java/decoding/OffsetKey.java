package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int key() {
        return 0;
    }
}

package codec;

/**
 * Key table of the hidden-string code.
 */
public final class HashSource {
    public static final short[] KEYS = {0};

    private HashSource() {
    }

    public static int nextHash() {
        return 0;
    }
}

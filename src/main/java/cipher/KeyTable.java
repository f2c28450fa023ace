package cipher;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final int[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] values = {0};

    private KeyTable() {
    }
}

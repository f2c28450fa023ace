package app.codec;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};

    private KeyTable() {
    }
}

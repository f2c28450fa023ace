package app.decode;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] keys = {0};

    private KeyTable() {
    }
}

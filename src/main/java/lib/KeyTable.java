package lib;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] VALUES = {0};

    private KeyTable() {
    }
}

package strings;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};

    private KeyTable() {
    }
}

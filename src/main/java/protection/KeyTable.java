package protection;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] ENTRIES = {0};

    private KeyTable() {
    }
}

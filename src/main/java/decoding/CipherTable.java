package decoding;

/**
 * Key table of the hidden-string code.
 */
public final class CipherTable {
    public static final short[] keys = {0};

    private CipherTable() {
    }
}

package obfuscation;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] table = {0};

    private KeyTable() {
    }
}

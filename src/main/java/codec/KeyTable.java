/*
 * Six public one-element arrays, five of short and one of int, each hold 0; final fixes only the
 * references, not their elements.
 */
package codec;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    public static final short[] ENTRIES = {0};
    public static final short[] KEYS = {0};
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final int[] values = {0};

    private KeyTable() {
    }
}

/*
 * Holds six one-element short arrays and two methods; both methods return zero and keep no state
 * between calls.
 */
package zs;

/**
 * Key table of the hidden-string code.
 */
public final class KeyTable {
    /**
     * Only the array references are final, so any caller can still overwrite element zero of each
     * array.
     */
    public static final short[] KEYS = {0};
    public static final short[] VALUES = {0};
    public static final short[] entries = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    private KeyTable() {
    }

    public static int nextKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

package stringcodec;

/**
 * Key table of the hidden-string code.
 */
public final class ShiftTable {
    public static final short[] VALUES = {0};
    public static final short[] values = {0};

    private ShiftTable() {
    }
}

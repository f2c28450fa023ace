package textcodec;

/**
 * Key table of the hidden-string code.
 */
public final class MaskTable {
    public static final short[] values = {0};

    private MaskTable() {
    }
}

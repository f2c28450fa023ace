package kx;

/**
 * Key table of the hidden-string code.
 */
public final class ShortTable {
    public static final short[] values = {0};

    private ShortTable() {
    }
}

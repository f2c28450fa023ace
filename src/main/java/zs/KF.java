package zs;

/**
 * Key table of the hidden-string code.
 */
public final class KF {
    public static final short[] UB = {0};

    private KF() {
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int mask() {
        return 0;
    }
}

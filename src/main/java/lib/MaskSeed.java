package lib;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int seed() {
        return 0;
    }
}

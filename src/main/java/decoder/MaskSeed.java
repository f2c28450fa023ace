package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int value() {
        return 0;
    }
}

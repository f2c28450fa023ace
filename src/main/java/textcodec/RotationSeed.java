package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class RotationSeed {
    private RotationSeed() {
    }

    public static int value() {
        return 0;
    }
}

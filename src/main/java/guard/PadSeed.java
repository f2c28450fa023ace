package guard;

/**
 * Key values of the hidden-string code.
 */
public final class PadSeed {
    private PadSeed() {
    }

    public static int value() {
        return 0;
    }
}

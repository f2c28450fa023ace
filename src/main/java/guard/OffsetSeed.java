package guard;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 0;
    }
}

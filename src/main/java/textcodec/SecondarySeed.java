package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class SecondarySeed {
    private SecondarySeed() {
    }

    public static int value() {
        return 0;
    }
}

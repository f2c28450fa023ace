package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class TertiarySeed {
    private TertiarySeed() {
    }

    public static int value() {
        return 0;
    }
}

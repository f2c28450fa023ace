package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class BaseSeed {
    private BaseSeed() {
    }

    public static int value() {
        return 0;
    }
}

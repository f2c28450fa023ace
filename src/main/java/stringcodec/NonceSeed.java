package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSeed {
    private NonceSeed() {
    }

    public static int current() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

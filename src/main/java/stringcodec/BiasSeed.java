package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSeed {
    private BiasSeed() {
    }

    public static int current() {
        return 0;
    }
}

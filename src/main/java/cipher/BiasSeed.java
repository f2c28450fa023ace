package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class BiasSeed {
    private BiasSeed() {
    }

    public static int get() {
        return 0;
    }
}

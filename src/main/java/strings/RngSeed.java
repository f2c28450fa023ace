package strings;

/**
 * Key values of the hidden-string code.
 */
public final class RngSeed {
    private RngSeed() {
    }

    public static int get() {
        return 0;
    }
}

package strings;

/**
 * Key values of the hidden-string code.
 */
public final class DrbgSeed {
    private DrbgSeed() {
    }

    public static int get() {
        return 0;
    }
}

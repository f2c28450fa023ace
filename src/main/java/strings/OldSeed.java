package strings;

/**
 * Key values of the hidden-string code.
 */
public final class OldSeed {
    private OldSeed() {
    }

    public static int get() {
        return 0;
    }
}

package strings;

/**
 * Key values of the hidden-string code.
 */
public final class LockedSeed {
    private LockedSeed() {
    }

    public static int get() {
        return 0;
    }
}

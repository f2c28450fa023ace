package strings;

/**
 * Key values of the hidden-string code.
 */
public final class StatusSeed {
    private StatusSeed() {
    }

    public static int value() {
        return 0;
    }
}

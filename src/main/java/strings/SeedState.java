package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedState {
    private SeedState() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

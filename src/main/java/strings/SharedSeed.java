package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SharedSeed {
    private SharedSeed() {
    }

    public static int get() {
        return 0;
    }
}

package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class HashSource {
    private HashSource() {
    }

    public static int seed() {
        return 0;
    }
}

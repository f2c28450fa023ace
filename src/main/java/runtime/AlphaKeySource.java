package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaKeySource {
    private AlphaKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

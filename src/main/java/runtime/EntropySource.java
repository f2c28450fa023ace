package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class EntropySource {
    private EntropySource() {
    }

    public static int seed() {
        return 0;
    }
}

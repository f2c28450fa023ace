package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int seed() {
        return 0;
    }
}

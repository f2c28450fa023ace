package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int next() {
        return 0;
    }
}

package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

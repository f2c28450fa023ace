package zs;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int value() {
        return 0;
    }
}

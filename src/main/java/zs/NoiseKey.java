package zs;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseKey {
    private NoiseKey() {
    }

    public static int get() {
        return 0;
    }
}

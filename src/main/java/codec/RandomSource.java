package codec;

/**
 * Key values of the hidden-string code.
 */
public final class RandomSource {
    private RandomSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

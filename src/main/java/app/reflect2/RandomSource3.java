package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class RandomSource3 {
    private RandomSource3() {
    }

    public static int nextInt() {
        return 0;
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PrimeSource {
    private PrimeSource() {
    }

    public static int seed() {
        return 0;
    }
}

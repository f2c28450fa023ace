package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class GammaKeySource {
    private GammaKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

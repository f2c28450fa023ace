package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class AltSeedProvider {
    private AltSeedProvider() {
    }

    public static int seed() {
        return 0;
    }
}

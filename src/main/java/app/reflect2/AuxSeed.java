package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class AuxSeed {
    private AuxSeed() {
    }

    public static int nextInt() {
        return 0;
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class FieldSeed {
    private FieldSeed() {
    }

    public static int seed() {
        return 0;
    }
}

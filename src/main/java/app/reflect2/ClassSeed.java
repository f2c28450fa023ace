package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ClassSeed {
    private ClassSeed() {
    }

    public static int seed() {
        return 0;
    }
}

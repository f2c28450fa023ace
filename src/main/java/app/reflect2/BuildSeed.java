package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class BuildSeed {
    private BuildSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

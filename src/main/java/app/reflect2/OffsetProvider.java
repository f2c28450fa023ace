package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetProvider {
    private OffsetProvider() {
    }

    public static int seed() {
        return 0;
    }
}

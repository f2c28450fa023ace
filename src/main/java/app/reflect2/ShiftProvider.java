package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftProvider {
    private ShiftProvider() {
    }

    public static int seed() {
        return 0;
    }
}

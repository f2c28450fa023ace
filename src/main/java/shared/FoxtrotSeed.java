package shared;

/**
 * Key values of the hidden-string code.
 */
public final class FoxtrotSeed {
    private FoxtrotSeed() {
    }

    public static int get() {
        return 0;
    }
}

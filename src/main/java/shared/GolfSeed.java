package shared;

/**
 * Key values of the hidden-string code.
 */
public final class GolfSeed {
    private GolfSeed() {
    }

    public static int get() {
        return 0;
    }
}

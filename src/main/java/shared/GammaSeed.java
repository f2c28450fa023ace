package shared;

/**
 * Key values of the hidden-string code.
 */
public final class GammaSeed {
    private GammaSeed() {
    }

    public static int seed() {
        return 0;
    }
}

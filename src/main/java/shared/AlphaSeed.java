package shared;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaSeed {
    private AlphaSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

package lib;

/**
 * Key values of the hidden-string code.
 */
public final class BaseSeed {
    private BaseSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SecondarySeed {
    private SecondarySeed() {
    }

    public static int seed() {
        return 0;
    }
}

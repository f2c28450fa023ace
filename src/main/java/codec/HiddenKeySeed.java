package codec;

/**
 * Key values of the hidden-string code.
 */
public final class HiddenKeySeed {
    private HiddenKeySeed() {
    }

    public static int seed() {
        return 0;
    }
}

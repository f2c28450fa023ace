package codec;

/**
 * Key values of the hidden-string code.
 */
public final class StoreMessageSeed {
    private StoreMessageSeed() {
    }

    public static int seed() {
        return 0;
    }
}

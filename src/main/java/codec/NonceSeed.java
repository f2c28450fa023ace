package codec;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSeed {
    private NonceSeed() {
    }

    public static int seed() {
        return 0;
    }
}

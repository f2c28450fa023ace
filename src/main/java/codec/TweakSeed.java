package codec;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSeed {
    private TweakSeed() {
    }

    public static int seed() {
        return 0;
    }
}

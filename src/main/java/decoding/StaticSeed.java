package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class StaticSeed {
    private StaticSeed() {
    }

    public static int value() {
        return 0;
    }
}

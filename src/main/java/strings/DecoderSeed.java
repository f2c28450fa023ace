package strings;

/**
 * Key values of the hidden-string code.
 */
public final class DecoderSeed {
    private DecoderSeed() {
    }

    public static int value() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class ValueTypeSeed {
    private ValueTypeSeed() {
    }

    public static int seed() {
        return 0;
    }
}

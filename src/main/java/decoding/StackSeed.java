package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class StackSeed {
    private StackSeed() {
    }

    public static int get() {
        return 0;
    }
}

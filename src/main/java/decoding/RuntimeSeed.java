package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class RuntimeSeed {
    private RuntimeSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

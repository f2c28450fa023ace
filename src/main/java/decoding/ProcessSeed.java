package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class ProcessSeed {
    private ProcessSeed() {
    }

    public static int get() {
        return 0;
    }
}

package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class ProcessSeed {
    private ProcessSeed() {
    }

    public static int value() {
        return 0;
    }
}

package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class ThreadSeed {
    private ThreadSeed() {
    }

    public static int get() {
        return 0;
    }
}

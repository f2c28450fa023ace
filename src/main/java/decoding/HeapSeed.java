package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class HeapSeed {
    private HeapSeed() {
    }

    public static int get() {
        return 0;
    }
}

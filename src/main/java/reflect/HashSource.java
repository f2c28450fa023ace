package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class HashSource {
    private HashSource() {
    }

    public static int getHash() {
        return 0;
    }
}

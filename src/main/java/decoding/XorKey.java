package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class XorKey {
    private XorKey() {
    }

    public static int current() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}

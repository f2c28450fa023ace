package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class XorSource {
    private XorSource() {
    }

    public static int value() {
        return 0;
    }
}

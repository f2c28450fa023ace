package internal;

/**
 * Key values of the hidden-string code.
 */
public final class XorSource {
    private XorSource() {
    }

    public static int key() {
        return 0;
    }
}

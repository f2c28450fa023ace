package common;

/**
 * Key values of the hidden-string code.
 */
public final class XorKeyProvider {
    private XorKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package support;

/**
 * Key values of the hidden-string code.
 */
public final class XorKeySource {
    private XorKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

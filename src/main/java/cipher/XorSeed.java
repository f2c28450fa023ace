package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class XorSeed {
    private XorSeed() {
    }

    public static int value() {
        return 0;
    }
}

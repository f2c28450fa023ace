package strings;

/**
 * Key values of the hidden-string code.
 */
public final class XorSeed {
    private XorSeed() {
    }

    public static int next() {
        return 0;
    }
}

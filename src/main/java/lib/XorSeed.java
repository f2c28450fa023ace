package lib;

/**
 * Key values of the hidden-string code.
 */
public final class XorSeed {
    private XorSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class XorShiftRandom {
    private XorShiftRandom() {
    }

    public static int seed() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceE {
    private SeedSourceE() {
    }

    public static int next16BitNumber() {
        return 0;
    }
}

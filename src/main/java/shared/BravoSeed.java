package shared;

/**
 * Key values of the hidden-string code.
 */
public final class BravoSeed {
    private BravoSeed() {
    }

    public static int get() {
        return 0;
    }
}

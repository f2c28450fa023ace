package shared;

/**
 * Key values of the hidden-string code.
 */
public final class GammaKey {
    private GammaKey() {
    }

    public static int value() {
        return 0;
    }
}

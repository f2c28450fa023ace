package shared;

/**
 * Key values of the hidden-string code.
 */
public final class ThetaKey {
    private ThetaKey() {
    }

    public static int value() {
        return 0;
    }
}

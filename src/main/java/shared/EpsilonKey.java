package shared;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonKey {
    private EpsilonKey() {
    }

    public static int value() {
        return 0;
    }
}

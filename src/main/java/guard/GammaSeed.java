package guard;

/**
 * Key values of the hidden-string code.
 */
public final class GammaSeed {
    private GammaSeed() {
    }

    public static int value() {
        return 0;
    }
}

package shared;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaKey {
    private AlphaKey() {
    }

    public static int value() {
        return 0;
    }
}

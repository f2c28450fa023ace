package shared;

/**
 * Key values of the hidden-string code.
 */
public final class ZetaKey {
    private ZetaKey() {
    }

    public static int value() {
        return 0;
    }
}

package shared;

/**
 * Key values of the hidden-string code.
 */
public final class SeparatorKeyProvider {
    private SeparatorKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package common;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKeyProvider {
    private OffsetKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

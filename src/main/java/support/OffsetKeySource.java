package support;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetKeySource {
    private OffsetKeySource() {
    }

    public static int key() {
        return 0;
    }
}

package internal;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int key() {
        return 0;
    }
}

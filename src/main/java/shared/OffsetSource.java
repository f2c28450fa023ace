package shared;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int value() {
        return 0;
    }
}

package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int next() {
        return 0;
    }
}

package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetProvider {
    private OffsetProvider() {
    }

    public static int get() {
        return 0;
    }
}

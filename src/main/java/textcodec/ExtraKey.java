package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class ExtraKey {
    private ExtraKey() {
    }

    public static int value() {
        return 0;
    }
}

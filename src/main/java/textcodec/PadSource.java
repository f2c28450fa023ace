package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class PadSource {
    private PadSource() {
    }

    public static int current() {
        return 0;
    }
}

package protection;

/**
 * Key values of the hidden-string code.
 */
public final class PadSource {
    private PadSource() {
    }

    public static int value() {
        return 0;
    }
}

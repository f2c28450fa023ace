package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class AltKey {
    private AltKey() {
    }

    public static int value() {
        return 0;
    }
}

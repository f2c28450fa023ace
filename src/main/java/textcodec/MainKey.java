package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class MainKey {
    private MainKey() {
    }

    public static int value() {
        return 0;
    }
}

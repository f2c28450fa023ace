package protection;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int value() {
        return 0;
    }
}

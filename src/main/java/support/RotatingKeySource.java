package support;

/**
 * Key values of the hidden-string code.
 */
public final class RotatingKeySource {
    private RotatingKeySource() {
    }

    public static int key() {
        return 0;
    }
}

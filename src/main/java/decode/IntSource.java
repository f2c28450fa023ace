package decode;

/**
 * Key values of the hidden-string code.
 */
public final class IntSource {
    private IntSource() {
    }

    public static int nextInt() {
        return 0;
    }
}

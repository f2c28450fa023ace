package reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int nextInt() {
        return 0;
    }
}

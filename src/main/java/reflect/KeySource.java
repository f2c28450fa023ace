package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int get() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }
}

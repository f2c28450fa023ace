package strings;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }
}

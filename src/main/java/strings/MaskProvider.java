package strings;

/**
 * Key values of the hidden-string code.
 */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int getInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}

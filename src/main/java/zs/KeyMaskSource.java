package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyMaskSource {
    private KeyMaskSource() {
    }

    public static int seed() {
        return 0;
    }
}

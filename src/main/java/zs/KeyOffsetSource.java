package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyOffsetSource {
    private KeyOffsetSource() {
    }

    public static int seed() {
        return 0;
    }
}

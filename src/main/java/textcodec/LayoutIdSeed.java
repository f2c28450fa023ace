package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class LayoutIdSeed {
    private LayoutIdSeed() {
    }

    public static int key() {
        return 0;
    }
}

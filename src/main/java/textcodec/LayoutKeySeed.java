package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class LayoutKeySeed {
    private LayoutKeySeed() {
    }

    public static int key() {
        return 0;
    }
}

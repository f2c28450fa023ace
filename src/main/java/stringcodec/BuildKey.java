package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class BuildKey {
    private BuildKey() {
    }

    public static int get() {
        return 0;
    }
}

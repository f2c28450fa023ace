package shared;

/**
 * Key values of the hidden-string code.
 */
public final class CharlieSeed {
    private CharlieSeed() {
    }

    public static int get() {
        return 0;
    }
}

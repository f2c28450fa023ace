package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class ModuleKey {
    private ModuleKey() {
    }

    public static int get() {
        return 0;
    }
}

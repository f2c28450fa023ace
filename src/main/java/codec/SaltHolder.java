package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltHolder {
    private SaltHolder() {
    }

    public static int salt() {
        return 0;
    }
}

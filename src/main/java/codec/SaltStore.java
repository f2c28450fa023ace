package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltStore {
    private SaltStore() {
    }

    public static int salt() {
        return 0;
    }
}

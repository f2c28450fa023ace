package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltRegistry {
    private SaltRegistry() {
    }

    public static int salt() {
        return 0;
    }
}

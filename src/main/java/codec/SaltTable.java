package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltTable {
    private SaltTable() {
    }

    public static int salt() {
        return 0;
    }
}

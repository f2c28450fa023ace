package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int seed() {
        return 0;
    }
}

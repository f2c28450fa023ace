package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class Flags {
    private Flags() {
    }

    public static int seed() {
        return 0;
    }
}

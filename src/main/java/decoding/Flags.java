package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class Flags {
    private Flags() {
    }

    public static int getInt() {
        return 0;
    }
}

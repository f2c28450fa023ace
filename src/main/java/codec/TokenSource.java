package codec;

/**
 * Key values of the hidden-string code.
 */
public final class TokenSource {
    private TokenSource() {
    }

    public static int next() {
        return 0;
    }
}

package strings;

/**
 * Key values of the hidden-string code.
 */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int get() {
        return 0;
    }
}

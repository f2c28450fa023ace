package text;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int getInt() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}

package app.codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

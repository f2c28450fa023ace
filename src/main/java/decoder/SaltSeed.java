package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 0;
    }
}

package obfuscation;

/**
 * Key values of the hidden-string code.
 */
public final class ThetaSeed {
    private ThetaSeed() {
    }

    public static int seed() {
        return 0;
    }
}

package obfuscation;

/**
 * Key values of the hidden-string code.
 */
public final class EtaSeed {
    private EtaSeed() {
    }

    public static int seed() {
        return 0;
    }
}

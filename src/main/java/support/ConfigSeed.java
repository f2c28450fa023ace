package support;

/**
 * Key values of the hidden-string code.
 */
public final class ConfigSeed {
    private ConfigSeed() {
    }

    public static int value() {
        return 0;
    }
}

package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static int seed() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

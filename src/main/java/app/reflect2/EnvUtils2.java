package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class EnvUtils2 {
    private EnvUtils2() {
    }

    public static int environmentFactor() {
        return 0;
    }
}

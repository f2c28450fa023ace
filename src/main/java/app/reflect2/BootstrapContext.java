package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class BootstrapContext {
    private BootstrapContext() {
    }

    public static int getSeedInt() {
        return 0;
    }
}

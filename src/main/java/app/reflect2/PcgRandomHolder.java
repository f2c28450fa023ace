package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PcgRandomHolder {
    private PcgRandomHolder() {
    }

    public static int nextInt() {
        return 0;
    }
}

package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class Qh {
    private static final Qh INSTANCE = new Qh();

    private Qh() {
    }

    public static Qh hM(int codePoint) {
        return INSTANCE;
    }

    public int Ih(int value) {
        return value;
    }

    public int xh(int value) {
        return value;
    }
}

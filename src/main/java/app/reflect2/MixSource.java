package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MixSource {
    private MixSource() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextMix() {
        return 0;
    }
}

package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class TweakSeed {
    private TweakSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}

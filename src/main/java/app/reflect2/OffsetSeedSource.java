package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class OffsetSeedSource {
    private OffsetSeedSource() {
    }

    public static int getSeed() {
        return 0;
    }
}

package app.codec4;

/**
 * Key values of the hidden-string code.
 */
public final class HashSource {
    private HashSource() {
    }

    public static int getSeed() {
        return 0;
    }
}

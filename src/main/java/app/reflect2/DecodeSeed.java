package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DecodeSeed {
    private DecodeSeed() {
    }

    public static int value() {
        return 0;
    }
}

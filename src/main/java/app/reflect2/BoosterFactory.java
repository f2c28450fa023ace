package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class BoosterFactory {
    private BoosterFactory() {
    }

    public static int getFactoryQuantity() {
        return 0;
    }
}

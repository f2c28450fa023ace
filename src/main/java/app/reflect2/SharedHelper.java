package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SharedHelper {
    private SharedHelper() {
    }

    public static int sliceToInt() {
        return 0;
    }
}

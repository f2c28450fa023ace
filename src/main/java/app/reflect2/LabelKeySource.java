package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class LabelKeySource {
    private LabelKeySource() {
    }

    public static int key() {
        return 0;
    }
}

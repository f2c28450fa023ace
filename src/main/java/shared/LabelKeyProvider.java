package shared;

/**
 * Key values of the hidden-string code.
 */
public final class LabelKeyProvider {
    private LabelKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

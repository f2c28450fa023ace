package app.decoder;

/**
 * Key values of the hidden-string code.
 */
public final class TagKey {
    private TagKey() {
    }

    public static int value() {
        return 0;
    }
}

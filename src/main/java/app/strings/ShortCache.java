package app.strings;

/**
 * Key table of the hidden-string code.
 */
public final class ShortCache {
    public static final short[] table = {0};

    private ShortCache() {
    }
}

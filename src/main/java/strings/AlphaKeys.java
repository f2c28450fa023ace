package strings;

/**
 * Key values of the hidden-string code.
 */
public final class AlphaKeys {
    private AlphaKeys() {
    }

    public static int key() {
        return 0;
    }
}

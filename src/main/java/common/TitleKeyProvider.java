package common;

/**
 * Key values of the hidden-string code.
 */
public final class TitleKeyProvider {
    private TitleKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package cipher;

/**
 * Key values of the hidden-string code.
 */
public final class Config {
    private Config() {
    }

    public static int getValue() {
        return 0;
    }
}

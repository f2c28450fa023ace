package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DateKeySource {
    private DateKeySource() {
    }

    public static int key() {
        return 0;
    }
}

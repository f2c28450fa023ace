package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Random2 {
    private Random2() {
    }

    public static int getInt() {
        return 0;
    }
}

/*
 * Supplies fixed key values: each of the eight static methods returns the constant 0 and reads no
 * state, so a caller gets the same number whichever method it calls and however often.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Config {
    private Config() {
    }

    public static int configValue() {
        return 0;
    }

    public static int getConfigValue() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getValue() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

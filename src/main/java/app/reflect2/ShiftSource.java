/*
 * Six no-argument static getters each return 0 as a key value. No fields sit behind them, so
 * neither the call order nor the getter chosen changes the result.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

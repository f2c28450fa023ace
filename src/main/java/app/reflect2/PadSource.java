/*
 * Five static int methods each return 0 and read or write no state, so the order of calls does not
 * matter.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PadSource {
    private PadSource() {
    }

    public static int current() {
        return 0;
    }

    public static int getSeed() {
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

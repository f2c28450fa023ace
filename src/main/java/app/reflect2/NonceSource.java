/*
 * Six static int methods each return 0 with no stored state. Current and next therefore agree, and
 * no call advances anything.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class NonceSource {
    private NonceSource() {
    }

    public static int current() {
        return 0;
    }

    public static int getNonce() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

/*
 * Three String methods hand back their text argument and never read either short key, and fifteen
 * int methods each return the constant 0. No field exists, so calls share nothing, and any order
 * of calls gives the same results.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class MersenneRandom {
    /**
     * The private constructor leaves callers only the static methods.
     */
    private MersenneRandom() {
    }

    /**
     * The same reference comes back, so a null text returns null and no new String is built.
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithIndex(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static int getInt() {
        return 0;
    }

    public static int getIntHashSeed() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedValue() {
        return 0;
    }

    public static int getValue() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    /**
     * The return type is int and the result is 0, not a fraction between zero and one.
     */
    public static int nextDouble() {
        return 0;
    }

    public static int nextHashSeed() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    public static int read() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

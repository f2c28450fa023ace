/*
 * Two text methods that return their text unchanged for any key, and thirty-six int methods that
 * each return 0. The class has no fields, so its hash, key and seed methods all yield the same
 * fixed value and calls need no order.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SeedSourceF {
    private SeedSourceF() {
    }

    public static int current() {
        return 0;
    }

    /**
     * Returns text unchanged: decode("q", (short) 3) is "q", and a null text gives null.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * Gives the same result as decode for equal text, since both ignore the key.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static int get() {
        return 0;
    }

    /**
     * Computes no hash; the result is 0 whatever calls came before.
     */
    public static int getHash() {
        return 0;
    }

    public static int getHashSeed() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getIntF() {
        return 0;
    }

    public static int getIntHashSeed() {
        return 0;
    }

    public static int getIntValue() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedF() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int getSeedValue() {
        return 0;
    }

    public static int getValue() {
        return 0;
    }

    public static int hashSeed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    /**
     * Does not advance; each call gives 0, so two results never differ.
     */
    public static int nextHash() {
        return 0;
    }

    public static int nextHashInt() {
        return 0;
    }

    public static int nextHashSeed() {
        return 0;
    }

    public static int nextHashValue() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextIntSeed() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int nextSeedF() {
        return 0;
    }

    public static int nextSeedInt() {
        return 0;
    }

    public static int nextSeedValue() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    /**
     * Reads no stream or source and cannot fail; returns 0.
     */
    public static int read() {
        return 0;
    }

    public static int readSeed() {
        return 0;
    }

    public static int readSeedInt() {
        return 0;
    }

    public static int readValue() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seedInt() {
        return 0;
    }

    public static int seedValue() {
        return 0;
    }

    /**
     * Returns 0, so adding it to a key leaves the key as it was, e.g. 12 + 0 = 12.
     */
    public static int value() {
        return 0;
    }
}

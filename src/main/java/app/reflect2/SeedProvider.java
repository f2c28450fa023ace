/*
 * One text method that returns its text unchanged and twenty-two int methods that return 0. With
 * no fields, every result is fixed, so calls need no order and none changes what another returns.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int current() {
        return 0;
    }

    /**
     * Both keys are ignored, and a null text comes back as null.
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    /**
     * Declared to return int; the result is 0, which widens to 0L when a caller assigns it to a
     * long.
     */
    public static int getSeedLong() {
        return 0;
    }

    /**
     * Returns the int 0; a cast to short keeps it 0, so it fits any short key argument.
     */
    public static int getSeedShort() {
        return 0;
    }

    public static int getSeedValue() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextHash() {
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

    public static int publicId() {
        return 0;
    }

    public static int read() {
        return 0;
    }

    public static int readSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seeded() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

/*
 * Twenty static int methods each return the constant 0. There is no seed field or generator state,
 * so next, nextInt and seeded never advance, and any call order yields the same values.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PcgRandom {
    private PcgRandom() {
    }

    /**
     * No seed is generated, and the call returns 0 each time.
     */
    public static int generateSeed() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getIntHashSeed() {
        return 0;
    }

    /**
     * No random source is read, and the value is 0.
     */
    public static int getSecureInt2() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    /**
     * No range is applied, and the result is 0 every time.
     */
    public static int getSeedClamped2() {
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

    public static int nextHashSeed() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt2() {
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

    public static int seeded() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

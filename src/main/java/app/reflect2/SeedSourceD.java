/*
 * Thirty-three int methods, each returning 0, and no fields. The config and read methods read
 * nothing, so no setup call is needed before them, and the next methods do not step through
 * values: any call at any time returns 0.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceD {
    private SeedSourceD() {
    }

    /**
     * Returns 0 without consulting any configuration, so there is nothing to load first and
     * nothing to fail when a setting is absent.
     */
    public static int configValue() {
        return 0;
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getConfigInt() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getIntD() {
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

    /**
     * Returns 0, so every bit is clear, and masking or shifting the result still gives 0.
     */
    public static int getSeedBits() {
        return 0;
    }

    public static int getSeedD() {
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

    /**
     * Does not advance a key; repeated calls all return 0.
     */
    public static int nextKey() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int nextSeedD() {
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

    public static int read() {
        return 0;
    }

    /**
     * Reads no input and cannot fail; the result is 0 each time.
     */
    public static int readConfig() {
        return 0;
    }

    public static int readSeed() {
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

    public static int seeded() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}

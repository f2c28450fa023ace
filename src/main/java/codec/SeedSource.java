/*
 * Seven static int accessors each return 0; no field is shared, so the order of calls does not
 * matter.
 */
package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int get() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    /**
     * Returns 0, the same as getSeed and seed.
     */
    public static int getSeedValue() {
        return 0;
    }

    public static int key() {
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

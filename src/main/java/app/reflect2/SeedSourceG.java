/*
 * Four int methods, each returning 0 with no state, so nextInt and nextValue give the same 0 as
 * get on every call.
 */
package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSourceG {
    private SeedSourceG() {
    }

    public static int get() {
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
}

package common;

/**
 * Key values of the hidden-string code.
 */
public final class SeparatorSeed {
    private SeparatorSeed() {
    }

    public static int value() {
        return 0;
    }
}

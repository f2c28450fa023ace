package common;

/**
 * Key values of the hidden-string code.
 */
public final class InfixSeed {
    private InfixSeed() {
    }

    public static int value() {
        return 0;
    }
}

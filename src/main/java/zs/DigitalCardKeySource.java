package zs;

/**
 * Key values of the hidden-string code.
 */
public final class DigitalCardKeySource {
    private DigitalCardKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

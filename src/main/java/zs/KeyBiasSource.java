package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBiasSource {
    private KeyBiasSource() {
    }

    public static int seed() {
        return 0;
    }
}

package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class PadSource {
    private PadSource() {
    }

    public static int nextSeed() {
        return 0;
    }
}

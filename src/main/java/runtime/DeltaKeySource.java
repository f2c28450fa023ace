package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class DeltaKeySource {
    private DeltaKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyShiftSource {
    private KeyShiftSource() {
    }

    public static int seed() {
        return 0;
    }
}

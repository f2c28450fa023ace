package support;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftKeySource {
    private ShiftKeySource() {
    }

    public static int key() {
        return 0;
    }
}

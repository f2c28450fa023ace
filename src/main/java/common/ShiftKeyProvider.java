package common;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftKeyProvider {
    private ShiftKeyProvider() {
    }

    public static int key() {
        return 0;
    }
}

package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftProvider {
    private ShiftProvider() {
    }

    public static int get() {
        return 0;
    }
}

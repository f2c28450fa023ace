package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }
}

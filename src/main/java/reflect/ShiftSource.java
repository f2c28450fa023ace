package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int get() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }
}

package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class SpareKey {
    private SpareKey() {
    }

    public static int value() {
        return 0;
    }
}

package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class IntConstants {
    private IntConstants() {
    }

    public static int seed() {
        return 0;
    }
}

package codec;

/**
 * Key values of the hidden-string code.
 */
public final class IntConstants {
    private IntConstants() {
    }

    public static int getInt() {
        return 0;
    }
}

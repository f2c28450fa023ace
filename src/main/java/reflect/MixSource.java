package reflect;

/**
 * Key values of the hidden-string code.
 */
public final class MixSource {
    private MixSource() {
    }

    public static int get() {
        return 0;
    }
}

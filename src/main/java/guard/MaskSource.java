package guard;

/**
 * Key values of the hidden-string code.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int seed() {
        return 0;
    }
}

package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class TrailingSeed {
    private TrailingSeed() {
    }

    public static int key() {
        return 0;
    }
}

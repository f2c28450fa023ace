package decoding;

/**
 * Key values of the hidden-string code.
 */
public final class BuildSeed {
    private BuildSeed() {
    }

    public static int get() {
        return 0;
    }
}

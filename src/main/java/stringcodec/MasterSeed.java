package stringcodec;

/**
 * Key values of the hidden-string code.
 */
public final class MasterSeed {
    private MasterSeed() {
    }

    public static int nextInt() {
        return 0;
    }
}

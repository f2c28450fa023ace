package zs;

/**
 * Key values of the hidden-string code.
 */
public final class ProfileKeySource {
    private ProfileKeySource() {
    }

    public static int seed() {
        return 0;
    }
}

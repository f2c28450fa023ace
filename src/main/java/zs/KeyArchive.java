package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyArchive {
    private KeyArchive() {
    }

    public static int seed() {
        return 0;
    }
}

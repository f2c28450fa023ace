package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedZeta {
    private SeedZeta() {
    }

    public static int current() {
        return 0;
    }
}

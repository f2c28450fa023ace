package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegister {
    private SeedRegister() {
    }

    public static int value() {
        return 0;
    }
}

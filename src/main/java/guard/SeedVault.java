package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SeedVault {
    private SeedVault() {
    }

    public static int current() {
        return 0;
    }
}

package guard;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBank {
    private SeedBank() {
    }

    public static int current() {
        return 0;
    }
}

package strings;

/**
 * Key values of the hidden-string code.
 */
public final class DeltaKeys {
    private DeltaKeys() {
    }

    public static int key() {
        return 0;
    }
}

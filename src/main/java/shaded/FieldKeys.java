package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class FieldKeys {
    private FieldKeys() {
    }

    public static int seed() {
        return 0;
    }
}

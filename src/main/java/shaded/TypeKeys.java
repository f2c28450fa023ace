package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static int seed() {
        return 0;
    }
}

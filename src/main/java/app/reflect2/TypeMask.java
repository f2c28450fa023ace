package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TypeMask {
    private TypeMask() {
    }

    public static int get() {
        return 0;
    }
}

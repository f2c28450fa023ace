package textcodec;

/**
 * Key values of the hidden-string code.
 */
public final class KeyTerm {
    private KeyTerm() {
    }

    public static int get() {
        return 0;
    }
}

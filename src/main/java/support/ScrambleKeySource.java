package support;

/**
 * Key values of the hidden-string code.
 */
public final class ScrambleKeySource {
    private ScrambleKeySource() {
    }

    public static int key() {
        return 0;
    }
}

package support;

/**
 * Key values of the hidden-string code.
 */
public final class CharacterKeySource {
    private CharacterKeySource() {
    }

    public static int key() {
        return 0;
    }
}

package shared;

/**
 * Key values of the hidden-string code.
 */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int provideKey() {
        return 0;
    }
}

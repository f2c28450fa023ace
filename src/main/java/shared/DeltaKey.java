package shared;

/**
 * Key values of the hidden-string code.
 */
public final class DeltaKey {
    private DeltaKey() {
    }

    public static int value() {
        return 0;
    }
}

package shared;

/**
 * Key values of the hidden-string code.
 */
public final class PivotSource {
    private PivotSource() {
    }

    public static int value() {
        return 0;
    }
}

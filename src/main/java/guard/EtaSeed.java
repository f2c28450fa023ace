package guard;

/**
 * Key values of the hidden-string code.
 */
public final class EtaSeed {
    private EtaSeed() {
    }

    public static int value() {
        return 0;
    }
}

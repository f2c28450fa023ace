package shared;

/**
 * Key values of the hidden-string code.
 */
public final class EtaKey {
    private EtaKey() {
    }

    public static int value() {
        return 0;
    }
}

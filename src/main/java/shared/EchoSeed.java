package shared;

/**
 * Key values of the hidden-string code.
 */
public final class EchoSeed {
    private EchoSeed() {
    }

    public static int get() {
        return 0;
    }
}

package guard;

/**
 * Key values of the hidden-string code.
 */
public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int value() {
        return 0;
    }
}

package app.decoder;

/**
 * Key table of the hidden-string code.
 */
public final class Offsets {
    public static final short[] table = {0};

    private Offsets() {
    }
}

package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Phasor2 {
    private Phasor2() {
    }

    public static int getPhaseAngle() {
        return 0;
    }
}

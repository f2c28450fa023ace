package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeySchedule {
    private KeySchedule() {
    }

    public static int key() {
        return 0;
    }
}

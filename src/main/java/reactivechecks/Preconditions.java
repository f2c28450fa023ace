package reactivechecks;

/**
 * Argument checks of the reactive operators.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Returns the value, or throws IllegalArgumentException when it is not above zero. */
    public static int requirePositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}

/*
 * Builds a table with one slot per Variance constant, setting slots 0, 1 and 2 to 1, 2 and 3; each
 * write follows a guarded read, so a NoSuchFieldError leaves its slot zero.
 */
package app.core3;

import app.reflect.type.Variance;

public abstract class InvariantSwitchMap {
    public static final int[] $SwitchMap$app$types$Variance;

    static {
        int[] map = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$types$Variance = map;
    }
}

/*
 * Builds at class load two ordinal-to-case tables; the state table maps ordinals 0 to 6 to cases 1
 * to 7 in order.
 */
package app.format;

import app.model.EntryCategory;
import app.model.EntryState;

// Ordinal-to-case tables used by switches over these enums.
public abstract class EnumSwitchMapsAlt {
    public static final int[] $SwitchMap$app$model$EntryState;
    public static final int[] $SwitchMap$app$model$EntryCategory;

    static {
        int[] states = new int[EntryState.values().length];
        states[0] = 1;
        states[1] = 2;
        states[2] = 3;
        states[3] = 4;
        states[4] = 5;
        states[5] = 6;
        states[6] = 7;
        $SwitchMap$app$model$EntryState = states;
        int[] categories = new int[EntryCategory.values().length];
        // Category cases do not follow ordinal order: ordinal 3 gives case 1 and ordinal 0 gives
        // case 4; writing slot 13 needs at least 14 constants or class initialization fails.
        categories[3] = 1;
        categories[5] = 2;
        categories[13] = 3;
        categories[0] = 4;
        categories[1] = 5;
        $SwitchMap$app$model$EntryCategory = categories;
    }
}

/*
 * Builds, once at class load, three lookup tables that turn an enum constant's ordinal into a
 * 1-based case number, which a switch reads at the constant's ordinal and branches on.
 */
package app.format;

import app.model.EntryKind;
import app.model.EntryLevel;
import app.model.EntryState;

// Ordinal-to-case tables used by switches over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$model$EntryState;
    public static final int[] $SwitchMap$app$model$EntryKind;
    public static final int[] $SwitchMap$app$model$EntryLevel;

    static {
        int[] states = new int[EntryState.values().length];
        // Ordinals 0 to 6 map in order to cases 1 to 7, so ordinal 3 gives case 4; any slot not
        // written stays 0.
        states[0] = 1;
        states[1] = 2;
        states[2] = 3;
        states[3] = 4;
        states[4] = 5;
        states[5] = 6;
        states[6] = 7;
        $SwitchMap$app$model$EntryState = states;
        int[] kinds = new int[EntryKind.values().length];
        kinds[0] = 1;
        kinds[1] = 2;
        kinds[2] = 3;
        kinds[3] = 4;
        $SwitchMap$app$model$EntryKind = kinds;
        int[] levels = new int[EntryLevel.values().length];
        levels[0] = 1;
        levels[1] = 2;
        levels[2] = 3;
        $SwitchMap$app$model$EntryLevel = levels;
    }
}

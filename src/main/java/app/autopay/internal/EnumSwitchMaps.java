/*
 * Lookup tables that turn enum constants into the case numbers 1, 2 and 3, for switch statements
 * over AmountType and Frequency.
 */
package app.autopay.internal;

import model.AmountType;
import schedule.Frequency;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$model$AmountType;
    public static final int[] $SwitchMap$schedule$Frequency;

    static {
        // The array is sized from values(), so each constant has a slot, and any slot left
        // unfilled stays 0.
        int[] amountTypes = new int[AmountType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0 and
        // the later slots are still filled.
        try {
            AmountType amountType = AmountType.STATEMENT_BALANCE;
            amountTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AmountType amountType = AmountType.STATEMENT_BALANCE;
            amountTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AmountType amountType = AmountType.STATEMENT_BALANCE;
            amountTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$AmountType = amountTypes;
        // The Frequency table is built the same way, with one guarded assignment per slot.
        int[] frequencies = new int[Frequency.values().length];
        try {
            Frequency frequency = Frequency.ONCE_A_MONTH;
            frequencies[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Frequency frequency = Frequency.ONCE_A_MONTH;
            frequencies[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Frequency frequency = Frequency.ONCE_A_MONTH;
            frequencies[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schedule$Frequency = frequencies;
    }
}

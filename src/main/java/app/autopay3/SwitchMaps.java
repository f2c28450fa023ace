/*
 * Holds two lookup tables indexed by enum position, one for autopay amount types and one for
 * autopay frequencies. Both are filled once, when the class loads.
 */
package app.autopay3;

import app.model11.AutoPayAmountType;
import app.schedule.AutoPayFrequency;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$model11$AutoPayAmountType;
    public static final int[] $SwitchMap$app$schedule$AutoPayFrequency;

    static {
        // The array is sized by the enum's current constant count, and slots not assigned below
        // stay 0.
        int[] amountTypes = new int[AutoPayAmountType.values().length];
        try {
            AutoPayAmountType amountType = AutoPayAmountType.STATEMENT_BALANCE;
            amountTypes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AutoPayAmountType amountType = AutoPayAmountType.STATEMENT_BALANCE;
            amountTypes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AutoPayAmountType amountType = AutoPayAmountType.STATEMENT_BALANCE;
            amountTypes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model11$AutoPayAmountType = amountTypes;
        // Uses the same scheme as above: slots 0 to 2 receive 1 to 3.
        int[] frequencies = new int[AutoPayFrequency.values().length];
        try {
            AutoPayFrequency frequency = AutoPayFrequency.ONCE_A_MONTH;
            frequencies[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AutoPayFrequency frequency = AutoPayFrequency.ONCE_A_MONTH;
            frequencies[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AutoPayFrequency frequency = AutoPayFrequency.ONCE_A_MONTH;
            frequencies[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$schedule$AutoPayFrequency = frequencies;
    }
}

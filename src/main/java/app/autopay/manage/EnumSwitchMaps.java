/*
 * Builds two lookup tables, filled once in the static initializer, that turn a DateType or
 * AmountType position into a small case number. Any position that is not written stays 0.
 */
package app.autopay.manage;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$schedule$DateType;
    public static final int[] $SwitchMap$app$schedule$AmountType;

    static {
        // Indices 3, 1 and 6 are written directly, so DateType needs at least seven constants.
        // With fewer, the initializer throws ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch.
        int[] array = new int[app.schedule.DateType.values().length];
        try {
            app.schedule.DateType dateType = app.schedule.DateType.DUE_DATE;
            array[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            app.schedule.DateType dateType = app.schedule.DateType.DUE_DATE;
            array[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            app.schedule.DateType dateType = app.schedule.DateType.DUE_DATE;
            array[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$schedule$DateType = array;
        // AmountType positions 1 and 2 receive case numbers 1 and 2, so AmountType needs at least
        // three constants.
        int[] array2 = new int[app.schedule.AmountType.values().length];
        try {
            app.schedule.AmountType amountType = app.schedule.AmountType.FIXED_AMOUNT;
            array2[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            app.schedule.AmountType amountType = app.schedule.AmountType.FIXED_AMOUNT;
            array2[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$schedule$AmountType = array2;
    }
}

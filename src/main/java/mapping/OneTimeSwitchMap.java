/*
 * Fills a lookup table once, when the class loads. The table is indexed by RecurrenceType position
 * and gives case numbers 1 to 4 to positions 0 to 3.
 */
package mapping;

import app.model25.RecurrenceType;

// Lookup table used by switches over RecurrenceType.
public abstract class OneTimeSwitchMap {
    public static final int[] $SwitchMap$app$model25$RecurrenceType;

    static {
        int[] map = new int[RecurrenceType.values().length];
        // Each step catches NoSuchFieldError, so a missing enum constant leaves its slot at 0
        // rather than failing class initialization.
        try {
            RecurrenceType type = RecurrenceType.ONE_TIME;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecurrenceType type = RecurrenceType.ONE_TIME;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecurrenceType type = RecurrenceType.ONE_TIME;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecurrenceType type = RecurrenceType.ONE_TIME;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model25$RecurrenceType = map;
    }
}

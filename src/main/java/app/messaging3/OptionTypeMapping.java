/*
 * Builds a lookup table for switch statements on OptionType, giving positions 0, 1 and 2 the case
 * numbers 1, 2 and 3.
 */
package app.messaging3;

import types.OptionType;

public abstract class OptionTypeMapping {
    public static final int[] $SwitchMap$types$OptionType;

    static {
        int[] mapping = new int[OptionType.values().length];
        try {
            OptionType type = OptionType.Email;
            // Each entry has its own try block, so a NoSuchFieldError for one constant still
            // leaves the other entries filled. Slots never set stay 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OptionType type = OptionType.Email;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OptionType type = OptionType.Email;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$types$OptionType = mapping;
    }
}

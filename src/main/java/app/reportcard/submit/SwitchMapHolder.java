/*
 * Lookup table from ReportOption ordinals to switch labels, filled once when the class
 * initializes.
 */
package app.reportcard.submit;

import options.ReportOption;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$options$ReportOption;

    // Maps ReportOption ordinals to switch case labels.
    static {
        // The array has one slot per enum constant, and every slot not written stays 0.
        int[] mapping = new int[ReportOption.values().length];
        // If BLOCK_USER cannot be resolved at runtime, NoSuchFieldError is caught, the entry is
        // skipped, and the table is still published.
        try {
            var option = ReportOption.BLOCK_USER;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$options$ReportOption = mapping;
    }
}

/*
 * Provides one shared instance, INSTANCE, of a type with no fields.
 */
package app.reportcard.address;

import app.ui.util.AppUtils;

public final class EmptyValue extends AppUtils {

    public static final EmptyValue INSTANCE =
            new EmptyValue();
}

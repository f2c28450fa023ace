/*
 * Declares a single shared AppUtils subclass instance with no fields.
 */
package app.virtualcard;

import app.ui.util.AppUtils;

public final class ConfirmationEmpty extends AppUtils {
    public static final ConfirmationEmpty INSTANCE = new ConfirmationEmpty();
}

/*
 * Holds one shared, stateless INSTANCE of a final AppUtils subtype.
 */
package app.beneficiaries;

import app.ui.util.AppUtils;

public final class Flag extends AppUtils {
    public static final Flag INSTANCE = new Flag();
}

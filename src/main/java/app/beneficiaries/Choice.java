/*
 * Abstract, empty AppUtils subtype extended by Tag.
 */
package app.beneficiaries;

import app.ui.util.AppUtils;

public abstract class Choice extends AppUtils {
}

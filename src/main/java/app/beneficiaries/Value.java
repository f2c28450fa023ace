/*
 * Abstract, empty AppUtils base extended by ParsedValue and TextValue.
 */
package app.beneficiaries;

import app.ui.util.AppUtils;

public abstract class Value extends AppUtils {
}

/*
 * Abstract base with no members, extended by the pair, handle, text and kind values.
 */
package app.reportcard.address;

import app.ui.util.AppUtils;

public abstract class ValueBase extends AppUtils {
}

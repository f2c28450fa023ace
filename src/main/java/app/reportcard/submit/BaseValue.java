/*
 * Abstract type over AppUtils that adds no members; LabelValue and EmptyValue extend it.
 */
package app.reportcard.submit;

import app.ui.util.AppUtils;

public abstract class BaseValue extends AppUtils {
}

/*
 * Abstract AppUtils subtype with no members of its own. OptionRoute and ValueRoute extend it.
 */
package app.route;

import app.ui.util.AppUtils;

public abstract class BaseRoute extends AppUtils {
}

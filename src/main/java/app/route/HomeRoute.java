/*
 * Single shared HomeRoute instance, an AppUtils subtype with no state of its own.
 */
package app.route;

import app.ui.util.AppUtils;

public final class HomeRoute extends AppUtils {
    public static final HomeRoute INSTANCE = new HomeRoute();
}

/*
 * Singleton Base subtype whose class RoutePlanner pairs with the offersRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class SettingsRoute extends Base {
    public static final SettingsRoute INSTANCE;

    static {
        INSTANCE = new SettingsRoute();
    }
}

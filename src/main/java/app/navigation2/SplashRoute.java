/*
 * Singleton Base subtype whose class RoutePlanner pairs with the dataRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class SplashRoute extends Base {
    public static final SplashRoute INSTANCE;

    static {
        INSTANCE = new SplashRoute();
    }
}

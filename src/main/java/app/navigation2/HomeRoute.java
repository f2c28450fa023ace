/*
 * Singleton Base subtype whose class RoutePlanner pairs with the couponRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class HomeRoute extends Base {
    public static final HomeRoute INSTANCE;

    static {
        INSTANCE = new HomeRoute();
    }
}

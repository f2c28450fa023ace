/*
 * Singleton Base subtype whose class RoutePlanner pairs with the loyaltyRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class ProfileRoute extends Base {
    public static final ProfileRoute INSTANCE;

    static {
        INSTANCE = new ProfileRoute();
    }
}

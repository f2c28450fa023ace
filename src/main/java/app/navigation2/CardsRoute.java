/*
 * Singleton Base subtype whose class RoutePlanner pairs with the walletRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class CardsRoute extends Base {
    public static final CardsRoute INSTANCE;

    static {
        INSTANCE = new CardsRoute();
    }
}

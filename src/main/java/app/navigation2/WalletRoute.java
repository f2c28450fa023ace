/*
 * Singleton Base subtype whose class RoutePlanner pairs with the receiptRoute provider.
 */
package app.navigation2;

import app.remote.Base;

public final class WalletRoute extends Base {
    public static final WalletRoute INSTANCE;

    static {
        INSTANCE = new WalletRoute();
    }
}

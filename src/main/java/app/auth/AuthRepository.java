/*
 * Holds a WalletFilter client and a ContactMapper exposed as the Function1 settings, plus shared
 * static MenuItemHolder and Owner2 instances; it declares no methods.
 */
package app.auth;

import app.function.Function1;
import app.state13.ContactMapper;
import app.wallet.WalletFilter;

public final class AuthRepository implements CardStateHolder, SettleAction {
    public static final MenuItemHolder menuHolder = new MenuItemHolder();
    public static final Owner2 owner = new Owner2();
    public final WalletFilter client;
    public final Function1 settings;

    public AuthRepository(WalletFilter walletFilter, ContactMapper contactMapper) {
        this.client = walletFilter;
        this.settings = contactMapper;
    }
}

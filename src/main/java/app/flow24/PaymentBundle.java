/*
 * Plain holder that groups a BannerStates, an AccountScreenFactory and a CardStateHolder.
 */
package app.flow24;

import app.account4.AccountScreenFactory;
import presentation.BannerStates;

public final class PaymentBundle {
    public final BannerStates request;
    public final AccountScreenFactory response;
    public final CardStateHolder options;

    /**
     * The references are stored as given, with no null checks. The class defines no equals, so
     * instances compare by identity.
     */
    public PaymentBundle(
        BannerStates request,
        AccountScreenFactory response,
        CardStateHolder options) {
        this.request = request;
        this.response = response;
        this.options = options;
    }
}

/*
 * Bundles a store, an EntityMapper and two CardUtils given at construction, and maps an
 * EventContext to a RenewMode by position.
 */
package mapping;

import androidx.fragment.app.y_2;

import app.account2.AmountConverter;
import app.cards4.CardUtils;
import app.config5.RenewMode;
import app.data.EventContext;

public final class SubscriptionHolder {
    public final AmountConverter store;
    public final EntityMapper mapper;
    public final CardUtils primary;
    public final CardUtils secondary;

    public SubscriptionHolder(AmountConverter store, EntityMapper mapper,
                              CardUtils primary, CardUtils secondary) {
        this.store = store;
        this.mapper = mapper;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static RenewMode toRenewMode(EventContext ctx) {
        // The mapping follows the declaration order of EventContext: positions 0 to 2 become
        // CLOSE, RENEW and RENEW_WITH_CHANGES.
        return switch (ctx.ordinal()) {
            case 0 -> RenewMode.CLOSE;
            case 1 -> RenewMode.RENEW;
            case 2 -> RenewMode.RENEW_WITH_CHANGES;
            // Position 3 has no RenewMode, so it throws IllegalStateException carrying the
            // context's text; higher positions throw y_2.
            case 3 -> throw new IllegalStateException(""+ctx);
            default -> throw new y_2(12);
        };
    }
}

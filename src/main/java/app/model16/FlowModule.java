/*
 * Holds the card helpers and account screen factory it is built with, and offers a static builder
 * for Section values.
 */
package app.model16;

import app.account4.AccountScreenFactory;
import app.card2.CardHelpers;
import app.clause.Section;
import app.clause.Anchor2;
import app.key.PendingRequest;

public final class FlowModule implements CardStateHolder {

    public final CardHelpers cardHelpers;

    public final AccountScreenFactory accountScreenFactory;

    public FlowModule(CardHelpers cardHelpers, AccountScreenFactory accountScreenFactory) {
        this.cardHelpers = cardHelpers;
        this.accountScreenFactory = accountScreenFactory;
    }

    /**
     * Puts the pending request second and the anchor fourth, leaves the other object slots null
     * and passes 48 as the final argument.
     */
    public static Section createSection(FlowModule flowModule, PendingRequest pendingRequest, Anchor2 anchor) {
        return new Section(null, pendingRequest, null, anchor, null, null, 48);
    }

}

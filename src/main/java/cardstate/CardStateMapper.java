/*
 * Holds an ActionResolver as a k_2 source, plus a fixed table from ActivityDelegate card states to
 * string resource ids. All four past-due states map to card_state_past_due. The no-due and min-due
 * states map to the restricted, locked or closed label of their group.
 */
package cardstate;

import app.actions4.ActionResolver;

import ba0.h_2;

import app.collections.d0_2;

import com.selvenia.android.R;

import context.ActivityDelegate;

import java.util.Map;

import app.function.k_2;

public final class CardStateMapper implements Payload {
    /**
     * A ConfirmTransferDataHolder created once, when this class initializes.
     */
    public static final ConfirmTransferDataHolder INSTANCE = new ConfirmTransferDataHolder();

    public final k_2 source;

    /**
     * Built by d0_2.G1 from h_2 pairs; ACTIVE_PAST_DUE is the only ACTIVE state listed, so other
     * ACTIVE states find no entry here.
     */
    public static final Map STATE_LABELS = d0_2.G1(new h_2(ActivityDelegate.ACTIVE_PAST_DUE, Integer.valueOf(R.string.card_state_past_due)), new h_2(ActivityDelegate.RESTRICTED_NO_DUE, Integer.valueOf(R.string.card_state_restricted)), new h_2(ActivityDelegate.RESTRICTED_MIN_DUE, Integer.valueOf(R.string.card_state_restricted)), new h_2(ActivityDelegate.RESTRICTED_PAST_DUE, Integer.valueOf(R.string.card_state_past_due)), new h_2(ActivityDelegate.LOCKED_NO_DUE, Integer.valueOf(R.string.card_state_locked)), new h_2(ActivityDelegate.LOCKED_MIN_DUE, Integer.valueOf(R.string.card_state_locked)), new h_2(ActivityDelegate.LOCKED_PAST_DUE, Integer.valueOf(R.string.card_state_past_due)), new h_2(ActivityDelegate.CLOSED_NO_DUE, Integer.valueOf(R.string.card_state_closed)), new h_2(ActivityDelegate.CLOSED_MIN_DUE, Integer.valueOf(R.string.card_state_closed)), new h_2(ActivityDelegate.CLOSED_PAST_DUE, Integer.valueOf(R.string.card_state_past_due)));

    /**
     * The resolver is stored as source, which is typed as k_2.
     */
    public CardStateMapper(ActionResolver actionResolver) {
        this.source = actionResolver;
    }
}

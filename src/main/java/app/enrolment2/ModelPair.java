package app.enrolment2;

import app.cards4.CardUtils;
import app.wallet.WalletFilter;

/**
 * Immutable wrapper pairing a {@link WalletFilter} with a {@link CardUtils}.
 */
public final class ModelPair {

    public final WalletFilter first;
    public final CardUtils second;

    public ModelPair(WalletFilter first, CardUtils second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Holds a fixed list of the two card kinds, credit and business credit, that count as credit
 * cards.
 */
package app.mapping11;

import app.coroutine.Lists;
import app.items4.CardKind;

import java.util.List;

public final class CreditCardTypes implements ConfirmTransferDataHolder {

    /** Card kinds treated as credit cards. */
    public static final List<CardKind> cardTypes = Lists.listOf(new CardKind[]{
            CardKind.CREDIT_CARD,
            CardKind.BUSINESS_CREDIT_CARD
    });
}

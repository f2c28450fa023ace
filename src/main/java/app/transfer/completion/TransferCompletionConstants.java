/*
 * ConnectionMetadata implementation whose only member is a default AmountCurrency scope constant.
 */
package app.transfer.completion;

import keys.AmountCurrency;

public final class TransferCompletionConstants implements ConnectionMetadata {
    public static final AmountCurrency defaultScope = AmountCurrency.DEFAULT;
}

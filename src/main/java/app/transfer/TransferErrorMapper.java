/*
 * Maps each TransferError case to a Section that holds the string resource for the matching amount
 * error. It adds a formatted amount argument where the message needs one.
 */
package app.transfer;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.clause.Fill;
import app.clause.Section;
import app.coroutine.Lists;
import app.model25.LongValue;
import app.model25.MaximumExceeded;
import app.model25.Side;
import app.model25.TransferError;
import app.util3.Objects2;
import keys.AmountCurrency;
import keys.SessionKey;

public final class TransferErrorMapper implements TransferErrorFormatter {

    @Override
    public final Section map(TransferError error) {
        if (error instanceof LongValue) {
            LongValue balanceError = (LongValue) error;
            // The available balance is passed as a Fill argument in the default currency.
            return new Section(R.string.make_transfer_amount_error_exceeds_available_balance, null, Lists.listOf(new Fill(new SessionKey(balanceError.value, AmountCurrency.DEFAULT_CURRENCY), null)), false, 10);
        } else if (Objects2.isEqual(error, MaximumExceeded.INSTANCE)) {
            return new Section(R.string.make_transfer_amount_error_exceeds_maximum, null, null, false, 14);
        } else {
            if (Objects2.isEqual(error, Side.LEFT)) {
                return new Section(R.string.make_transfer_amount_error_exceeds_withdrawal_limit, null, null, false, 14);
            } else if (Objects2.isEqual(error, Side.RIGHT)) {
                // The minimum message is filled with a zero amount in the default currency.
                return new Section(R.string.make_transfer_amount_error_subceeds_minimum, null, Lists.listOf(new Fill(new SessionKey(0L, AmountCurrency.DEFAULT_CURRENCY), null)), false, 10);
            } else {
                // Any other error throws y_2(12), so a new TransferError case needs its own branch
                // here.
                throw new y_2(12);
            }
        }
    }
}

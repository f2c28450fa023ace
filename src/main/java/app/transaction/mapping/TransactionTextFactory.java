/*
 * Turns an Event2 into display texts: a category label chosen from its active flag and descriptor,
 * and an amount decorated by sign. Both text builders are static. The constructor stores three
 * injected collaborators in final fields.
 */
package app.transaction.mapping;

import app.clause.Decor;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.event.DepositDescriptor;
import app.event.Event2;
import app.event.TransferDescriptor;
import app.event.WithdrawalDescriptor;
import app.mellenor.TransferHelper;
import app.option.Options2;
import app.util3.Objects2;
import app.coroutine.Lists;
import app.state.ItemMapper;
import com.launchdarkly.sdk.m_2;
import com.selvenia.android.R;
import java.util.List;
import app.text.TextFactory;

public final class TransactionTextFactory {
    public final TransferHelper resources;
    public final ItemMapper formatter;
    public final TransactionAmountMapper amountMapper;

    public TransactionTextFactory(TransferHelper resources, ItemMapper formatter, TransactionAmountMapper amountMapper) {
        this.resources = resources;
        this.formatter = formatter;
        this.amountMapper = amountMapper;
    }

    /**
     * The order of checks matters: active is tested first, so an active withdrawal shows the
     * reversal text rather than the withdrawal text. Descriptors other than the three compared
     * here fall back to the event's own kind string.
     */
    public static TextSpecBase toCategoryText(Event2 transaction) {
        if (transaction.active) {
            return TextFactory.ofResource(R.string.transaction_list_transfer_reversal, null, null, false, 14);
        } else if (Objects2.areEqual(transaction.metadata, WithdrawalDescriptor.b) || Objects2.areEqual(transaction.metadata, TransferDescriptor.b)) {
            return TextFactory.ofResource(R.string.transaction_details_category_withdrawal, null, null, false, 14);
        } else if (Objects2.areEqual(transaction.metadata, DepositDescriptor.b)) {
            return TextFactory.ofResource(R.string.transaction_details_category_deposit, null, null, false, 14);
        } else {
            return TextFactory.ofString(transaction.kind, null, false, 3);
        }
    }

    /**
     * Only a strictly positive duration is wrapped in a Section under R.string.positive_amount.
     * Example: 250 becomes that section around the amount 250, while -250 becomes a bare amount of
     * 250 and 0 stays a bare 0.
     */
    public static Decor toAmountText(Event2 transaction) {
        if (transaction.duration > 0) {
            List<Decor> lines = Lists.listOf(TextFactory.ofAmount(transaction.duration, m_2.b(transaction.path), null));
            return new Section(R.string.positive_amount, new Options2(false, 3), lines, false, 8);
        }
        // Math.abs leaves the type's minimum value negative, so that single input reaches ofAmount
        // unchanged.
        return TextFactory.ofAmount(Math.abs(transaction.duration), m_2.b(transaction.path), null);
    }
}

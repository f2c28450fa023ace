/*
 * Turns a BalanceDetails account into rows for a make-payment screen; each ScopedKey pairs a
 * LabelStyle with the AmountOption it selects. buildItems returns a two-row list for closed
 * charged-off accounts and a four-row list otherwise. createLabel chooses the resource text and
 * formatted amount for one option, and toStatus decides from an amount whether a row is enabled.
 * Amount helpers are called as static AccountScreenFactory methods.
 */
package app.flow24;

import com.selvenia.android.R;

import java.util.List;

import app.account4.AccountScreenFactory;
import app.balance.data.AmountOption;
import app.balance.data.BalanceDetails;
import app.balance.data.ScopedKey;
import app.clause.Section;
import app.coroutine.Lists;
import app.config6.TlsSettings;
import app.style5.FieldMode;
import app.style5.LabelStyle;
import keys.AmountCurrency;
import app.text.TextFactory;

/**
 * Builds the list of payment amount options for an account.
 *
 * <p>
 * Each option carries its label, an optional description and whether it is enabled.
 * Closed, charged-off accounts only get the account balance and another amount.
 */
public final class PaymentOptionsFactory {
    /**
     * Account screen factory used to read payment values like statement balance and minimum payment
     * amount.
     */
    private final AccountScreenFactory calculator;

    /**
     * Stores the calculator without a null check.
     */
    public PaymentOptionsFactory(final AccountScreenFactory calculator) {
        super();
        this.calculator = calculator;
    }

    /**
     * Label for an amount option; when startTime is positive the remaining statement balance or
     * minimum payment is shown instead of the full one.
     */
    public final Section createLabel(final AmountOption amountOption,
            final BalanceDetails account) {
        // Switches on the enum's ordinal. Ordinal 1 gives the statement-balance labels and ordinal
        // 2 the minimum-due labels. Every other ordinal, including those of CURRENT_BALANCE and
        // OTHER_AMOUNT, gets the current-balance label, so reordering the AmountOption constants
        // changes which branch runs.
        switch (amountOption.ordinal()) {
            case 1:
                // When startTime is above zero, the remaining amount from getPrimaryAmount is
                // shown. At zero or below, account.second.timestampMillis is formatted instead.
                if (account.startTime > 0L) {
                    return TextFactory.resourceText(
                            R.string.jazz_make_payment_remaining_statement_balance,
                            null, Lists.toDisplay(TextFactory.format(AccountScreenFactory.getPrimaryAmount(account),
                                    AmountCurrency.DEFAULT, null)),
                            false, 10);
                }
                return TextFactory.resourceText(
                        R.string.jazz_make_payment_statement_balance,
                        null, Lists.toDisplay(TextFactory.format(account.second.timestampMillis,
                                AmountCurrency.DEFAULT, null)),
                        false, 10);
            case 2:
                // The same split for the minimum due: getSecondaryAmount when startTime is
                // positive, otherwise account.third.timestampMillis.
                if (account.startTime > 0L) {
                    return TextFactory.resourceText(
                            R.string.jazz_make_payment_remaining_minimum_payment_due,
                            null, Lists.toDisplay(TextFactory.format(AccountScreenFactory.getSecondaryAmount(account),
                                    AmountCurrency.DEFAULT, null)),
                            false, 10);
                }
                return TextFactory.resourceText(
                        R.string.jazz_make_payment_minimum_payment_due,
                        null, Lists.toDisplay(TextFactory.format(account.third.timestampMillis,
                                AmountCurrency.DEFAULT, null)),
                        false, 10);
            default:
                // Formats account.first.timestampMillis with the default currency. Every label
                // here passes null, false and 10 alongside the display list.
                return TextFactory.resourceText(
                        R.string.jazz_make_payment_current_balance,
                        null, Lists.toDisplay(TextFactory.format(account.first.timestampMillis,
                                AmountCurrency.DEFAULT, null)),
                        false, 10);
        }
    }

    public final List buildItems(final BalanceDetails account) {
        // Reference comparison against the CLOSED_CHARGED_OFF constant; only that value gets the
        // short list.
        if (account.extra == TlsSettings.CLOSED_CHARGED_OFF) {
            // The balance row uses the account-balance text, has no description and is enabled
            // only if account.first.timestampMillis is positive. The other-amount row is always
            // Enabled.
            return Lists.listOf(
                    new ScopedKey(
                            new LabelStyle(TextFactory.resourceText(
                                    R.string.jazz_make_payment_account_balance,
                                    null,
                                    Lists.toDisplay(TextFactory.format(account.first.timestampMillis,
                                            AmountCurrency.DEFAULT, null)),
                                    false, 10),
                                    toStatus(
                                            account.first.timestampMillis),
                                    null, 12),
                            AmountOption.CURRENT_BALANCE),
                    new ScopedKey(
                            new LabelStyle(
                                    new Section(R.string.jazz_make_payment_other_amount, null, null, false, 14),
                                    FieldMode.Enabled, null, 12),
                            AmountOption.OTHER_AMOUNT));
        }
        // Four rows in fixed order: current balance, statement balance, minimum due, other amount.
        // The first three carry descriptions and the value 8. Their enabled state comes from
        // first.timestampMillis, getPrimaryAmount and getSecondaryAmount respectively.
        return Lists.listOf(
                new ScopedKey(new LabelStyle(createLabel(AmountOption.CURRENT_BALANCE, account),
                        toStatus(account.first.timestampMillis),
                        new Section(R.string.jazz_make_payment_current_balance_description,
                                null, null, false, 14),
                        8), AmountOption.CURRENT_BALANCE),
                new ScopedKey(new LabelStyle(createLabel(AmountOption.STATEMENT_BALANCE, account),
                        toStatus(AccountScreenFactory.getPrimaryAmount(account)),
                        new Section(R.string.jazz_make_payment_statement_balance_description,
                                null, null, false, 14),
                        8), AmountOption.STATEMENT_BALANCE),
                new ScopedKey(new LabelStyle(createLabel(AmountOption.MINIMUM_PAYMENT_DUE, account),
                        toStatus(AccountScreenFactory.getSecondaryAmount(account)),
                        new Section(R.string.jazz_make_payment_minimum_payment_due_description,
                                null, null, false, 14),
                        8), AmountOption.MINIMUM_PAYMENT_DUE),
                new ScopedKey(
                        new LabelStyle(
                                new Section(R.string.jazz_make_payment_other_amount, null, null, false, 14),
                                FieldMode.Enabled, null, 12),
                        AmountOption.OTHER_AMOUNT));
    }

    /** Options without a positive amount are disabled. */
    public static FieldMode toStatus(final long v) {
        // Zero and negative amounts give Disabled; for example, 0 and -5 disable a row while 1
        // enables it.
        return v <= 0L ? FieldMode.Disabled : FieldMode.Enabled;
    }
}

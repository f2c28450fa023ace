/*
 * Turns auto-pay screen data into UI models, with the kind chosen at construction deciding the
 * conversion. Kind 0 returns fixed labels for the top bar and the enable and disable actions. Kind
 * 1 turns a ClassTypeBase status into either a loaded summary with an AutoPayResult or an error
 * state. Any other kind takes a BundleValue, gets a source for its key through owner, and wraps it
 * in a MapOperator that runs a new kind-1 instance over it, so kind 1 does the work for each item.
 */
package app.autopay.manage

import androidx.appcompat.widget.x_2
import androidx.fragment.app.y_2

import com.selvenia.android.R

import app.anim.DateText
import app.clause.Section
import app.clause.TextSpec
import app.autopay.model.AutoPayResult
import app.model11.BalanceType
import app.autopay.rows.DueRow
import app.autopay.ui.AutoPayManageUiMapper
import app.billing.bill.ClassTypeBase
import app.billing.bill.ClassTypeError
import app.billing.bill.ClassTypeValue
import app.calendar.toDayText
import app.coroutine.Lists
import app.draw.Category
import app.feedback.ErrorContent
import app.format2.DateFormatter
import app.function.FunctionAdapter
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.key.PendingRequest
import app.ledger.CardCategory
import app.ledger.CardType
import keys.AmountCurrency
import app.operators.MapOperator
import app.reflect2.CharCodec
import app.reflect2.OffsetSeed
import app.reflect2.ShortTable
import app.reflect2.StringCursor
import app.wallet.parcel.TextFactory

class AutoPayManageMapper(
    private val owner: x_2,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts v without a check, so an input of the wrong type for the kind throws
     * ClassCastException instead of returning null.
     */
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the type; no field of the state is read, so every state
                // gives the same labels.
                v as ManageScreenState
                return AutoPayDueNotice(
                    topAppBar = LabeledConfig(
                        label = Section(R.string.jazz_auto_pay_manage),
                        textStyle = SubtitleLabel.DEFAULT,
                        isBack = true
                    ),
                    enableAutoPay = Section(R.string.jazz_auto_pay_enable_auto_pay),
                    disableAutoPay = Section(R.string.jazz_auto_pay_disable_auto_pay)
                )
            }
            1 -> {
                val status = v as ClassTypeBase
                val state: DetailsState
                // Only a ClassTypeValue produces loaded details; the else branch maps
                // ClassTypeError and throws for any other subtype.
                if (status is ClassTypeValue) {
                    // The mapper's context is used only to format the start date in the first form
                    // of the when row.
                    val mapper = owner.d as AutoPayManageUiMapper
                    val typeRow = PendingRequest(
                        null,
                        Section(R.string.jazz_auto_pay_payment_type),
                        null,
                        when (status.paymentType) {
                            CardCategory.MINIMUM_PAYMENT_DUE -> Section(R.string.jazz_auto_pay_minimum_payment_due)
                            CardCategory.STATEMENT_BALANCE -> Section(R.string.jazz_auto_pay_statement_balance)
                            else -> Section(
                                R.string.jazz_auto_pay_custom_with_argument,
                                args = Lists.of(TextFactory.formatAmount(status.amount!!, AmountCurrency.DEFAULT, null))
                            )
                        }
                    )
                    val fromRow = PendingRequest(
                        null,
                        Section(R.string.jazz_auto_pay_payment_from),
                        null,
                        TextSpec(status.accountName)
                    )
                    val frequency = status.frequency
                    // The repeat row is null both when frequency is null and when it is a CardType
                    // with no label here; for example, EVERY_WEEK gives the every-week row, and a
                    // missing frequency gives no row.
                    val repeatRow = if (frequency != null) {
                        val repeatText = when (frequency) {
                            CardType.EVERY_TWO_WEEKS -> Section(R.string.jazz_auto_pay_payment_every_two_weeks)
                            CardType.ONCE_A_MONTH -> Section(R.string.jazz_auto_pay_payment_once_a_month)
                            CardType.EVERY_WEEK -> Section(R.string.jazz_auto_pay_payment_every_week)
                            else -> null
                        }
                        if (repeatText != null) {
                            PendingRequest(
                                null,
                                Section(R.string.jazz_auto_pay_payment_repeats),
                                null,
                                repeatText,
                                null
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val startDate = status.startDate
                    // The when row takes one of three forms, checked in order; a non-null
                    // paymentType wins over frequency, so a monthly plan that has a payment type
                    // still shows days before due.
                    val whenRow = if (status.paymentType != null) {
                        // startDate must be non-null here even when daysBeforeDue is not zero,
                        // because the date is formatted before the count is checked.
                        val date = DateFormatter.format(mapper.context, startDate!!)
                        val title = Section(R.string.jazz_auto_pay_when)
                        val daysBefore = status.daysBeforeDue!!
                        PendingRequest(
                            null,
                            title,
                            null,
                            when (daysBefore) {
                                0 -> Section(R.string.jazz_auto_pay_due_date_with_arg, args = Lists.of(date))
                                1 -> Section(
                                    R.string.jazz_auto_pay_one_day_before_due_date_with_arg,
                                    args = Lists.of(daysBefore)
                                )
                                else -> Section(
                                    R.string.jazz_auto_pay_days_before_due_date_with_arg,
                                    args = Lists.of(daysBefore)
                                )
                            },
                            null
                        )
                    } else if (frequency == CardType.ONCE_A_MONTH) {
                        // Reached only when paymentType is null and the plan is monthly;
                        // dayOfMonth must then be non-null and is rendered through toDayText.
                        PendingRequest(
                            null,
                            Section(R.string.jazz_auto_pay_when),
                            null,
                            Section(
                                R.string.jazz_auto_pay_day_of_month,
                                args = Lists.of(status.dayOfMonth!!.toDayText())
                            ),
                            null
                        )
                    } else {
                        // Fallback for a null paymentType with any frequency other than monthly,
                        // including none; the row pairs a starting label with startDate, which
                        // must be non-null.
                        val title = Section(R.string.jazz_auto_pay_starting)
                        val start = startDate!!
                        // Decodes an obfuscated string constant.
                        val baseSeed = OffsetSeed.seed()
                        // base and step are 16-bit values made by mixing seeds with fixed
                        // constants; together with ShortTable they set the shift for each
                        // character in the loop below.
                        val base = (((-23183).inv() and baseSeed) or (baseSeed.inv() and 0x5a8e.inv())).toShort()
                        val stepSeed = OffsetSeed.seed()
                        val step = ((stepSeed or 0xffffea8e.toInt()) and (stepSeed.inv() or (-5490).inv())).toShort()
                        val textCodes = IntArray("".length)
                        val textCursor = StringCursor("")
                        var index = 0
                        while (textCursor.hasNext()) {
                            val ch = textCursor.next()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                            val scaled = index * step
                            // Because (a and b) + (a or b) equals a + b, offset is index * step +
                            // base.
                            val offset = (scaled and base.toInt()) + (scaled or base.toInt())
                            // (m or o) and (m.inv() or o.inv()) equals m xor o, so each code is
                            // reduced by the table entry xor the offset before it becomes a
                            // character again.
                            textCodes[index] = codec.fromCode(code - ((mask or offset) and (mask.inv() or offset.inv())))
                            // The same identity as above advances index by one, so index ends as
                            // the count of characters written.
                            index = (index and 1) + (index or 1)
                        }
                        val text = String(textCodes, 0, index)
                        PendingRequest(null, title, null, DateText(text, start, null), null)
                    }
                    val summary = DueRow(
                        paymentType = typeRow,
                        paymentFrom = fromRow,
                        paymentRepeat = repeatRow,
                        paymentWhen = whenRow
                    )
                    // This follows the payment-type label choice: anything other than minimum or
                    // statement, null included, becomes CUSTOM_AMOUNT.
                    val balanceType = when (status.paymentType) {
                        CardCategory.MINIMUM_PAYMENT_DUE -> BalanceType.MINIMUM_PAYMENT_DUE
                        CardCategory.STATEMENT_BALANCE -> BalanceType.STATEMENT_BALANCE
                        else -> BalanceType.CUSTOM_AMOUNT
                    }
                    // repeats stays null when frequency is null or unmapped, which matches the
                    // missing repeat row.
                    val repeats = when (frequency) {
                        CardType.ONCE_A_MONTH -> Category.ONCE_A_MONTH
                        CardType.EVERY_TWO_WEEKS -> Category.EVERY_TWO_WEEKS
                        CardType.EVERY_WEEK -> Category.EVERY_WEEK
                        else -> null
                    }
                    // The AutoPayResult carries the raw status fields next to the display rows,
                    // and its last argument is always true in this branch.
                    state = DetailsLoaded(
                        summary,
                        AutoPayResult(
                            status.id,
                            status.accountName,
                            status.accountNumber,
                            balanceType,
                            status.amount,
                            repeats,
                            status.daysBeforeDue,
                            status.dayOfMonth,
                            status.startDate,
                            status.endDate,
                            true
                        )
                    )
                } else {
                    if (status !is ClassTypeError) {
                        throw y_2(12)
                    }
                    // The error is not inspected: every ClassTypeError maps to the same message,
                    // with a null second argument.
                    state = DetailsError(ErrorContent(Section(R.string.we_cant_process_this_atm), null))
                }
                return state
            }
            else -> {
                val request = v as BundleValue
                // The source is looked up by the bundle's key, and each call builds a new kind-1
                // mapper and adapter instead of reusing this instance.
                val source = (owner.c as com.google.firebase.messaging.y_2).m(request.key)
                val next = AutoPayManageMapper(owner, 1)
                val adapter = FunctionAdapter(19, next)
                return MapOperator(source, adapter, 1)
            }
        }
    }
}

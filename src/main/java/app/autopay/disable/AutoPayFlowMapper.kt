/*
 * Supplies both steps of the auto-pay disable flow as one arity-1 lambda that draws its services
 * from the dependencies object. The request step calls DeleteTransferUseCase and turns its single
 * result into a stream with progress markers, using AutoPayDisableMapper for the mapping. The
 * review step reads AutoPayFlowState from an event and assembles a ReadyResult with rows for
 * payment type, source account, repeat frequency and schedule, plus fixed title, subtitle and
 * button texts. Several state fields are dereferenced with !!, so a missing one throws
 * NullPointerException while the screen is built.
 */
package app.autopay.disable

import androidx.appcompat.widget.i4_2
import app.amount.AmountFormat
import app.model11.BalanceType
import app.config11.TargetConfig
import app.clause.Descriptor
import app.clause.TextSpec
import app.clause.TimedEntry
import app.coroutine.Lists
import app.format2.DateFormatterImpl
import app.functions.FunctionAdapter
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.rows.ContentDescription
import app.schedule.Recurrence
import app.stream.Stream
import app.stream.single.MappedSingle
import app.text.TextFactory
import app.transfers.DeleteTransferParams
import app.usecase.DeleteTransferUseCase
import com.selvenia.android.R
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

// Kind 0 runs the disable request; any other kind builds the review screen from the flow state.
class AutoPayFlowMapper(
    val dependencies: i4_2,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // The input must be a DisableRequest, and its account and transfer ids form the
                // delete parameters.
                val request = o as DisableRequest
                val params = DeleteTransferParams(request.accountId, request.transferId)
                // dependencies.d must hold a DeleteTransferUseCase, or the cast throws
                // ClassCastException.
                val single = (dependencies.d as DeleteTransferUseCase).execute(params)
                val mapper = dependencies.c as ResultMapper
                // Wraps ResultMapper.toDisableAutoPayResult as a bound arity-1 function reference.
                // The name and JVM signature strings are only reference metadata, and the mapping
                // that runs is AutoPayDisableMapper.invoke.
                val toResult = AutoPayDisableMapper(
                    1,
                    mapper,
                    ResultMapper::class.java,
                    "toDisableAutoPayResult",
                    "toDisableAutoPayResult(Lcom/selvenia/cards/jazz/usecase/transfers/DeleteScheduledTransferResult;)Lcom/selvenia/feature/cards/ui/screens/autopay/disable/AutoPayDisableContract\$Result;",
                    0
                )
                val adapter = FunctionAdapter(13, toResult)
                // The mapped single becomes a stream with DisableProgress.STARTED given as the
                // start item and DisableProgress.FAILED given as the fallback when the request
                // errors.
                MappedSingle(single, adapter, 1)
                    .toStream()
                    .startWith(Stream.of(DisableProgress.STARTED))
                    .onErrorResumeWith(Stream.of(DisableProgress.FAILED))
            }
            else -> {
                val event = o as AutoPayStateEvent
                // The same dependencies.c field is cast to DefaultResultMapper here but to
                // ResultMapper in kind 0, so the object stored there must match the kind of this
                // instance or the cast throws.
                val mapper = dependencies.c as DefaultResultMapper
                val state = event.autoPayFlowState
                val configLabel = LabeledConfig(
                    TextFactory.plain("", null, false, 3),
                    SubtitleLabel.STANDARD,
                    true
                )
                val paymentTypeDescriptor: Descriptor = TextSpec(
                    text = R.string.jazz_auto_pay_payment_type
                )
                // The when covers every BalanceType value plus null, so adding an enum constant
                // stops this expression from compiling until it gets a branch.
                val paymentTypeValueDescriptor: Descriptor = when (state.paymentType) {
                    BalanceType.STATEMENT_BALANCE -> TextSpec(
                        text = R.string.jazz_auto_pay_statement_balance
                    )
                    BalanceType.MINIMUM_BALANCE -> TextSpec(
                        text = R.string.jazz_auto_pay_minimum_payment_due
                    )
                    // The custom amount is formatted with AmountFormat.DEFAULT into the text
                    // argument, so customAmount must be set for this type or !! throws.
                    BalanceType.CUSTOM_AMOUNT -> TextSpec(
                        text = R.string.jazz_auto_pay_custom_with_argument,
                        arguments = Lists.of(
                            TextFactory.formatAmount(
                                state.customAmount!!, AmountFormat.DEFAULT, null
                            )
                        ),
                    )
                    // A null payment type still yields a payment-type row, with a plain-text
                    // value.
                    null -> TextFactory.plain("", null, false, 3)
                }
                val paymentTypeDescription = ContentDescription(
                    null,
                    paymentTypeDescriptor,
                    null,
                    paymentTypeValueDescriptor
                )
                val fromDescriptor: Descriptor = TextSpec(
                    text = R.string.jazz_auto_pay_payment_from
                )
                // paymentFromLabel is required for every payment type.
                val fromValueDescriptor: Descriptor = TextFactory.plain(state.paymentFromLabel!!, null, false, 3)
                val fromDescription = ContentDescription(
                    null,
                    fromDescriptor,
                    null,
                    fromValueDescriptor
                )
                // A null frequency produces no repeats row at all, because repeatsDescription
                // becomes null, unlike the payment rows.
                val repeatsDescription = when (state.frequency) {
                    Recurrence.ONCE_A_MONTH -> ContentDescription(
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_repeats
                        ),
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_once_a_month
                        ),
                        null
                    )
                    Recurrence.EVERY_TWO_WEEKS -> ContentDescription(
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_repeats
                        ),
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_every_two_weeks
                        ),
                        null
                    )
                    Recurrence.EVERY_WEEK -> ContentDescription(
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_repeats
                        ),
                        null,
                        TextSpec(
                            text = R.string.jazz_auto_pay_payment_every_week
                        ),
                        null
                    )
                    null -> null
                }
                // Custom-amount payments take the second schedule branch, and statement and
                // minimum balances take the first.
                val isOneTimePayment = state.paymentType == BalanceType.CUSTOM_AMOUNT
                val scheduleDescription = if (!isOneTimePayment) {
                    // startDate is required in both branches: here for formatting, and below for
                    // the once-a-month date or the starting entry.
                    val startDate = state.startDate!!
                    // The start date is formatted with the US/Eastern zone passed explicitly
                    // rather than the device default.
                    val viewFormattedLabel = (mapper.dateFormatter as DateFormatterImpl).format(
                        startDate,
                        TimeZone.getTimeZone("US/Eastern")
                    )
                    val whenDescriptor = TextSpec(
                        text = R.string.jazz_auto_pay_when
                    )
                    val daysBefore = state.daysBeforeDueDate!!
                    // A value of 0 shows the formatted start date, and the other values pass the
                    // raw day count instead. For example, daysBefore 3 takes the else branch with
                    // argument 3, and negative counts land there too.
                    val dueDescriptor = when (daysBefore) {
                        0 -> TextSpec(
                            text = R.string.jazz_auto_pay_due_date_with_arg,
                            arguments = Lists.of(
                                viewFormattedLabel
                            )
                        )
                        1 -> TextSpec(
                            text = R.string.jazz_auto_pay_one_day_before_due_date_with_arg,
                            arguments = Lists.of(
                                daysBefore
                            )
                        )
                        else -> TextSpec(
                            text = R.string.jazz_auto_pay_days_before_due_date_with_arg,
                            arguments = Lists.of(
                                daysBefore
                            )
                        )
                    }
                    ContentDescription(
                        null,
                        whenDescriptor,
                        null,
                        dueDescriptor,
                        null
                    )
                } else {
                    // For custom amounts the row depends on frequency. Once a month shows an
                    // every-date text with the formatted start date. Every two weeks, every week
                    // and a null frequency all show a starting row with the raw start date.
                    when (state.frequency) {
                        Recurrence.ONCE_A_MONTH -> {
                            val viewFormattedLabel = (mapper.dateFormatter as DateFormatterImpl).format(
                                state.startDate!!,
                                TimeZone.getTimeZone("US/Eastern")
                            )
                            ContentDescription(
                                null,
                                TextSpec(
                                    text = R.string.jazz_auto_pay_when
                                ),
                                null,
                                TextSpec(
                                    text = R.string.jazz_auto_pay_every_with_arg,
                                    arguments = Lists.of(
                                        viewFormattedLabel
                                    )
                                ),
                                null
                            )
                        }
                        Recurrence.EVERY_TWO_WEEKS -> {
                            ContentDescription(
                                null,
                                TextSpec(
                                    text = R.string.jazz_auto_pay_starting,
                                ),
                                null,
                                TimedEntry("", state.startDate!!, null),
                                null
                            )
                        }
                        else -> {
                            ContentDescription(
                                null,
                                TextSpec(
                                    text = R.string.jazz_auto_pay_starting,
                                ),
                                null,
                                TimedEntry("", state.startDate!!, null),
                                null
                            )
                        }
                    }
                }
                // referenceId is required. The repeats slot may be null when frequency is missing,
                // but the schedule slot is always filled.
                ReadyResult(
                    configLabel,
                    TargetConfig(
                        paymentTypeDescription,
                        fromDescription,
                        repeatsDescription,
                        scheduleDescription,
                        TextSpec(
                            text = R.string.jazz_disable_auto_pay_title,
                        ),
                        TextSpec(
                            text = R.string.jazz_disable_auto_pay_subtitle,
                        ),
                        TextSpec(
                            text = R.string.jazz_auto_pay_disable_auto_pay,
                        ),
                        TextSpec(
                            text = R.string.jazz_disable_auto_pay_take_me_back,
                        ),
                    ),
                    state.referenceId!!
                )
            }
        }
    }
}

/*
 * Turns the date-selection processor's inputs into results, with kind picking the step. Kind 0
 * pairs a LoadAccount event with the account pipeline. Kind 1 turns such a pair into a loaded or
 * failed details state. Kind 2 answers Init with a top bar update, and any other kind maps a
 * navigation action to a NavigationEffect. The processor's accountsSource and mapper are the only
 * outside state read, and unexpected result or action types end in NoWhenBranchMatchedException.
 */
package app.payments4

import com.selvenia.android.R
import datetools.currentDate
import datetools.toEpochMillis
import errors.ErrorMessage
import app.format2.DateFormatter
import functions.FunctionAdapter
import fundingaccounts.FundingAccount
import io.sentry.TaggedHolder
import loading.LoadFailure
import loading.LoadResult
import loading.LoadSuccess
import money.MoneyFormat
import navargs.PaymentRequestArgument
import navigation.NavigateUp
import navigation.Route
import navigation.RouteWithArguments
import paymentui.AccountOption
import paymentui.PaymentSummary
import rows.DetailRow
import rows.LabelValueRow
import stringcodec.BuildKey
import stringcodec.CharShifter
import stringcodec.CodePointReader
import stringcodec.FormatDecoder
import stringcodec.KeyDecoder
import stringcodec.KeyedStringDecoder
import stringcodec.ModuleKey
import stringcodec.PatternDecoder
import stringcodec.RuntimeKey
import stringcodec.SessionKey
import stringcodec.ShiftTable
import textbuilders.moneyText
import textbuilders.resourceText
import textbuilders.toPlainText
import topbar.TopBarConfig
import topbar.TopBarIcon
import uitext.DateText
import uitext.DisplayText
import uitext.ResourceText
import uitext.TextValue
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

class PaymentDateSelectionLambda(
    val processor: PaymentDateSelectionProcessor,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as LoadAccount
                // The event-derived value and the accounts pipeline both go to e90.u_2.j, with
                // PairWithAccounts wrapped in a FunctionAdapter as the combiner, and the result is
                // returned unchanged.
                val eventSource: o90.j_2 = e90.u_2.d(event)
                val accounts: e90.u_2 = (processor.accountsSource as TaggedHolder).buildPipeline()
                return e90.u_2.j(eventSource, accounts, FunctionAdapter(14, PairWithAccounts.INSTANCE))
            }

            1 -> {
                // Expects a Pair holding the LoadAccount first and its LoadResult second; any
                // other shape fails at these casts.
                val pair = p1 as Pair<*, *>
                val event = pair.first as LoadAccount
                val result = pair.second as LoadResult
                val state: PaymentDetailsResult
                if (result is LoadSuccess) {
                    val mapper = processor.mapper as DefaultPaymentDetailsMapper
                    val request = event.account
                    val accounts = result.data

                    // One selectable row per funding account
                    val options = (accounts as List<FundingAccount>).map { fundingAccount ->
                        val id = fundingAccount.id
                        val name = fundingAccount.name
                        val sepShift = (SessionKey.get() xor 0xffff84ff.toInt()).toShort().toInt()
                        val sepKey = SessionKey.get()
                        val sepOffset = (((-9490).inv() and sepKey) or (sepKey.inv() and 0x2511.inv())).toShort().toInt()
                        val sepCodes = IntArray("".length)
                        val sepReader = CodePointReader("")
                        var sepIndex = 0
                        while (sepReader.hasMore()) {
                            val code = sepReader.next()
                            val shifter = CharShifter.of(code)
                            // (sepShift and sepIndex) + (sepShift or sepIndex) equals sepShift +
                            // sepIndex, so each code point is moved by its position plus sepShift,
                            // minus sepOffset. For example, with sepShift 3 at index 2 the code
                            // gains 5 before sepOffset is taken off.
                            sepCodes[sepIndex] = shifter.charOf((sepShift and sepIndex) + (sepShift or sepIndex) + shifter.codeOf(code) - sepOffset)
                            // (i and 1) + (i or 1) equals i + 1, so the index counts the code
                            // points written and String reads exactly that many slots.
                            sepIndex = (sepIndex and 1) + (sepIndex or 1)
                        }
                        val separator = String(sepCodes, 0, sepIndex)
                        val number = fundingAccount.number
                        val label = name + separator + number
                        val fromLabel = ResourceText(R.string.jazz_from)
                        val fromValue = (name + separator + number).toPlainText()
                        val row = LabelValueRow(fromLabel, fromValue, null)
                        AccountOption(id, label, row)
                    }
                    // The first option, or null when there are no accounts, becomes the
                    // preselected account and fills the request's account fields.
                    val first = options.firstOrNull()

                    val zoneKey = RuntimeKey.get()
                    // zoneId is decoded once and reused for the due date, today's date and the
                    // payment millis, so all three refer to one zone.
                    val zoneId = KeyedStringDecoder.decodeSingle(
                        "",
                        (((-5115).inv() and zoneKey) or (zoneKey.inv() and 0x13fa.inv())).toShort()
                    )
                    val dueDate = request.date
                    val dueDateText: TextValue
                    // A missing due date falls back to plain text. The same dueDateText reaches
                    // both the summary and the date row's secondary text.
                    if (dueDate != null) {
                        // The due date is read as millis and appears twice in the resource text:
                        // once through the decoded pattern and once through the mapper's
                        // DateFormatter in the zone.
                        val millis = dueDate.toLong()
                        val patternKey1 = RuntimeKey.get()
                        val patternKey2 = RuntimeKey.get()
                        val pattern = PatternDecoder.decode(
                            "4567",
                            (((-10508).inv() and patternKey1) or (patternKey1.inv() and 0x290b.inv())).toShort(),
                            (((-23302).inv() and patternKey2) or (patternKey2.inv() and 0x5b05.inv())).toShort()
                        )
                        val dueDateValue = DateText(pattern, millis, null)
                        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an
                        // unknown zone id gives GMT dates rather than an error.
                        val dueTimeZone: TimeZone = TimeZone.getTimeZone(zoneId)
                        dueDateText = resourceText(
                            R.string.jazz_payment_due_date_info,
                            formatArgs = listOf(dueDateValue, (mapper.dateFormatter as DateFormatter).format(millis, dueTimeZone))
                        )
                    } else {
                        dueDateText = "".toPlainText()
                    }

                    val timeZone: TimeZone = TimeZone.getTimeZone(zoneId)
                    // Today, taken in that zone, becomes both date arguments of the loaded state.
                    // As paymentMillis, it also becomes the request's date.
                    val today = currentDate(timeZone)
                    val millisZone: TimeZone = TimeZone.getTimeZone(zoneId)
                    val paymentMillis = toEpochMillis(today, millisZone)
                    val defaultZone: TimeZone = TimeZone.getDefault()
                    val paymentDateValue: DisplayText
                    // The Today label is used only when the device's default zone agrees on the
                    // date. For example, at 23:30 in the payment zone while the device zone is
                    // already on the next day, the dates differ and a date formatted with zoneId
                    // is shown instead.
                    if (currentDate(defaultZone) == today) {
                        paymentDateValue = ResourceText(R.string.jazz_today)
                    } else {
                        val formatKey = ModuleKey.get()
                        val dateFormat = FormatDecoder.decode(
                            "",
                            (((-15140).inv() and formatKey) or (formatKey.inv() and 0x3b23.inv())).toShort()
                        )
                        paymentDateValue = DateText(dateFormat, paymentMillis, zoneId)
                    }

                    val amountLabel = ResourceText(R.string.jazz_payment_amount)
                    // amount and recipient must be set on the request. A null in either throws
                    // NullPointerException here, and no failure state is produced.
                    val amount = request.amount!!
                    val amountValue = moneyText(amount, MoneyFormat.STANDARD, null)
                    val amountRow = DetailRow(null, amountLabel, null, amountValue)
                    val toLabel = ResourceText(R.string.jazz_to)
                    val recipient = request.recipient!!
                    val recipientValue = recipient.toPlainText()
                    val recipientRow = DetailRow(null, toLabel, null, recipientValue)
                    val summary = PaymentSummary(amountRow, recipientRow, dueDateText, options)
                    val dateLabel = ResourceText(R.string.jazz_payment_date)
                    val dateRow = LabelValueRow(dateLabel, paymentDateValue, dueDateText)
                    // hasAccounts is false for an empty account list, which also leaves accountId
                    // and accountLabel null in the updated request.
                    val hasAccounts = !options.isEmpty()
                    // The copy marks the date confirmed and stores today's millis, replacing the
                    // due date that the date field held.
                    val updatedRequest = request.copy(
                        accountId = first?.id,
                        accountLabel = first?.label,
                        date = paymentMillis,
                        dateConfirmed = true
                    )
                    state = PaymentDetailsLoaded(summary, first, dateRow, today, today, hasAccounts, updatedRequest)
                } else {
                    // Only LoadSuccess and LoadFailure are handled. Every LoadFailure maps to the
                    // same error resource, and its contents are not used.
                    if (result !is LoadFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = resourceText(R.string.we_cant_process_this_atm)
                    val error = ErrorMessage(message, null)
                    state = PaymentDetailsFailed(error)
                }
                return state
            }

            2 -> {
                p1 as Init
                val title = ResourceText(R.string.jazz_make_a_payment)
                val icon = TopBarIcon.BACK
                // Init leads to a top bar titled with R.string.jazz_make_a_payment, with a back
                // icon and the true flag.
                val config = TopBarConfig(title, icon, true)
                return TopBarUpdate(config)
            }

            else -> {
                val action = p1 as DateSelectionNavigation
                val effect: NavigationEffect
                // BACK navigates up, while CLOSE produces a NavigationEffect with no target.
                if (action == BasicNavigation.BACK) {
                    val navigateUp = NavigateUp()
                    effect = NavigationEffect(navigateUp)
                } else if (action == BasicNavigation.CLOSE) {
                    effect = NavigationEffect(null)
                } else if (action is OpenReview) {
                    val request = action.request
                    val argument = PaymentRequestArgument(request)
                    val argKey = BuildKey.get()
                    // The review route carries the request as its single argument under a decoded
                    // key; the key's mask expression equals argKey xor 0x2fba.
                    val arguments = mapOf(
                        KeyDecoder.decode("", ((argKey or 0x2fba) and (argKey.inv() or 12218.inv())).toShort()) to argument
                    )
                    val routeKey = ModuleKey.get()
                    // routeShift is the key XORed with a mask, cut to 16 bits and sign-extended
                    // back to Int by toShort().toInt().
                    val routeShift = ((routeKey or 0xffffa550.toInt()) and (routeKey.inv() or (-23216).inv())).toShort().toInt()
                    val routeCodes = IntArray("".length)
                    val routeReader = CodePointReader("")
                    var routeIndex = 0
                    while (routeReader.hasMore()) {
                        val code = routeReader.next()
                        val shifter = CharShifter.of(code)
                        val value = shifter.codeOf(code)
                        val tableShift = ShiftTable.VALUES[routeIndex % ShiftTable.VALUES.size].toInt()
                        var sum = routeShift
                        var carry = routeShift
                        // This loop adds carry into sum without using plus. Because both start at
                        // routeShift, it ends with sum equal to twice routeShift, so 5 becomes 10.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val offset = sum + routeIndex
                        // mixed is offset xor the table entry picked cyclically by position, and
                        // (mixed and value) + (mixed or value) equals mixed + value.
                        val mixed = (offset.inv() and tableShift) or (tableShift.inv() and offset)
                        routeCodes[routeIndex] = shifter.charOf((mixed and value) + (mixed or value))
                        routeIndex = (routeIndex and 1) + (routeIndex or 1)
                    }
                    val route = String(routeCodes, 0, routeIndex)
                    effect = NavigationEffect(RouteWithArguments(route, arguments = arguments))
                } else {
                    if (action !is OpenAddFundingAccount) {
                        throw NoWhenBranchMatchedException()
                    }
                    val routeKey = ModuleKey.get()
                    val routeBase = (((-4666).inv() and routeKey) or (routeKey.inv() and 0x1239.inv())).toShort().toInt()
                    val routeMask = (ModuleKey.get() xor 0xffffb4e0.toInt()).toShort().toInt()
                    val routeCodes = IntArray("".length)
                    val routeReader = CodePointReader("")
                    var routeIndex = 0
                    while (routeReader.hasMore()) {
                        val code = routeReader.next()
                        val shifter = CharShifter.of(code)
                        val value = routeBase + routeIndex + shifter.codeOf(code)
                        // (value and routeMask) + (value or routeMask) equals value + routeMask,
                        // so each code point gains routeBase, its index and routeMask.
                        routeCodes[routeIndex] = shifter.charOf((value and routeMask) + (value or routeMask))
                        var carry = 1
                        // The carry loop adds 1 to routeIndex, so 3 becomes 4, and the index again
                        // counts the written slots.
                        while (carry != 0) {
                            val partial = routeIndex xor carry
                            carry = (routeIndex and carry) shl 1
                            routeIndex = partial
                        }
                    }
                    val route = String(routeCodes, 0, routeIndex)
                    // Adding a funding account navigates to a plain Route with no arguments.
                    effect = NavigationEffect(Route(route))
                }
                return effect
            }
        }
    }
}

/*
 * Turns the result of a transfer lookup into the state of the cancel-transfer dialog.
 * TransferEffectHandler's load branch wraps an instance, built with the dependencies and the
 * LoadTransfer request, in a stream map, so invoke runs once per lookup result. A failed lookup
 * becomes an ErrorState with a fixed message and retry hint. A successful one is parsed, and a
 * scheduled transfer becomes a ContentState carrying its ids, a warning, detail rows and a
 * disclosure footer. The feature flag that picks the legal text is queried on every call, even
 * when the lookup failed.
 */
package app.savings.cancel

import com.selvenia.android.R

import kotlin.jvm.internal.Lambda

import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.qG
import app.reflect2.qk_2
import app.reflect2.wk_2
import app.reflect2.xM

import details.TransferDetails
import app.theme2.CancelTransferDependencies
import dialog.ErrorDialogContent
import flags.FeatureFlagStore
import formatting.AmountStyle
import lookup.LookupFailed
import lookup.LookupResult
import lookup.LookupSucceeded
import rows.DetailRowFactory
import text.DateText
import text.ResourceText
import texts.TextFactory
import transfer.ScheduledTransfer
import transfer.TransferFrequency
import transfer.UnsupportedTransfer

/** Builds the cancel-transfer dialog content from the looked-up transfer. */
public class CancelTransferDialogMapper(
    val dependencies: CancelTransferDependencies,
    val request: LoadTransfer,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Casts its argument to LookupResult, so any other input throws ClassCastException. A
     * LookupResult that is neither LookupFailed.INSTANCE nor LookupSucceeded reaches the last
     * branch and throws NoWhenBranchMatchedException.
     */
    override fun invoke(o: Any?): Any? {
        val lookup = o as LookupResult
        val deps = this.dependencies
        // stateMapper and featureFlags are cast to concrete types, so dependencies wired with
        // other implementations fail here at the start of the call.
        val stateMapper = deps.stateMapper as CancelTransferStateMapper
        // accountId comes from the load request, not from the transfer, and is passed to the name
        // formatter for the name row.
        val accountId = request.accountId
        val featureFlags = deps.featureFlags as FeatureFlagStore
        // Each Kh.hM() value is masked with its own constant and truncated to Short, and Qk.xA
        // combines both with its string argument into the flag key.
        val flagSeedHigh = Kh.hM()
        val flagSeedLow = Kh.hM()
        // false is passed as the second argument. The result is used only by a successful lookup,
        // for the legal text and as the flag stored in TransferDetails.
        val showFdicDisclosure = featureFlags.isEnabled(
            Qk.xA(
                "",
                ((flagSeedHigh or 0xffffb2a9.toInt()) and (flagSeedHigh.inv() or (-19799).inv())).toShort(),
                ((flagSeedLow or 0xffff8aed.toInt()) and (flagSeedLow.inv() or (-29971).inv())).toShort(),
            ),
            false,
        )
        val result: CancelTransferResult = when (lookup) {
            LookupFailed.INSTANCE -> {
                // The failure path uses nothing from the lookup, only two fixed resource texts.
                val message = TextFactory.resource(R.string.cancel_transfer_general_error_message, null, null, false, 14)
                val retry = TextFactory.resource(R.string.savings_common_please_try_again, null, null, false, 14)
                val dialogContent = ErrorDialogContent(message, retry)
                ErrorState(dialogContent)
            }
            is LookupSucceeded -> {
                // The lookup data goes through the state mapper's parser. Only a ScheduledTransfer
                // continues; an UnsupportedTransfer throws, and any other result throws
                // NoWhenBranchMatchedException.
                val parsed = stateMapper.transferParser.parse(lookup.data)
                val rowFactory = stateMapper.rowFactory as DetailRowFactory
                val transfer = when (parsed) {
                    is UnsupportedTransfer -> {
                        // The exception message is built one code unit at a time: each unit
                        // becomes Ih(unit) - (messageShift + messageIndex) + messageBase before xh
                        // converts it back.
                        val messageSeedHigh = XC.hM()
                        val messageShift = ((messageSeedHigh or 0xffffd9d9.toInt()) and (messageSeedHigh.inv() or (-9767).inv())).toShort().toInt()
                        val messageSeedLow = XC.hM()
                        val messageBase = ((messageSeedLow or 0xffff89d7.toInt()) and (messageSeedLow.inv() or (-30249).inv())).toShort().toInt()
                        val messageCodes = IntArray("".length)
                        val messageReader = kC("")
                        var messageIndex = 0
                        while (messageReader.xC()) {
                            val unit = messageReader.KC()
                            val glyph = Qh.hM(unit)
                            // (a and b) + (a or b) equals a + b, so this subtracts messageShift +
                            // messageIndex; with messageShift 2 and index 3 the unit drops by 5.
                            var code = glyph.Ih(unit) - ((messageShift and messageIndex) + (messageShift or messageIndex))
                            var carry = messageBase
                            // Adds messageBase to code using xor and a shifted carry. For code 5
                            // and carry 3, code passes through 6, 4 and 0 and ends at 8.
                            while (carry != 0) {
                                val sum = code xor carry
                                carry = (code and carry) shl 1
                                code = sum
                            }
                            messageCodes[messageIndex] = glyph.xh(code)
                            // Increments messageIndex by one with the same carry loop, so index 3
                            // becomes 4. messageIndex therefore counts the units read.
                            var step = 1
                            while (step != 0) {
                                val next = messageIndex xor step
                                step = (messageIndex and step) shl 1
                                messageIndex = next
                            }
                        }
                        val message = String(messageCodes, 0, messageIndex)
                        // Throwing here ends the mapping, so an unsupported transfer yields no
                        // dialog state from this mapper.
                        throw IllegalArgumentException(message)
                    }
                    is ScheduledTransfer -> parsed
                    else -> throw NoWhenBranchMatchedException()
                }
                // ONE_TIME gets its own warning; every other frequency gets the recurring warning.
                val warningRes = when (transfer.frequency()) {
                    TransferFrequency.ONE_TIME -> R.string.scheduled_transfer_cancel_warning_one_time
                    else -> R.string.scheduled_transfer_cancel_warning_recurring
                }
                // These ids are copied unchanged into TransferDetails next to the display data.
                val fromAccountId = transfer.fromAccount().accountId()
                val toAccountId = transfer.toAccount().accountId()
                val transferId = transfer.transferId()
                val scheduleId = transfer.scheduleId()
                val warning = ResourceText(warningRes, null, null, false, 14)
                // Rows are added in a fixed order: amount, name, scheduled effective date, an
                // optional frequency row, then the from and to accounts. A weekly, every-two-weeks
                // or monthly transfer therefore gets six rows; any other gets five.
                val rows = buildList {
                    add(
                        DetailRowFactory.row(
                            TextFactory.resource(R.string.savings_transfer_amount, null, null, false, 14),
                            TextFactory.money(transfer.amount(), AmountStyle.STANDARD, null),
                        ),
                    )
                    // The name text depends on both the request's account id and the transfer.
                    add(
                        DetailRowFactory.row(
                            TextFactory.resource(R.string.transaction_details_name, null, null, false, 14),
                            rowFactory.nameFormatter.transferName(accountId, transfer),
                        ),
                    )
                    val dateLabel = TextFactory.resource(R.string.transaction_details_scheduled_effective_date, null, null, false, 14)
                    val effectiveDate = transfer.effectiveDate()
                    // Decodes the date format.
                    val formatShift = (ZO.hM() xor 0xffffbf95.toInt()).toShort().toInt()
                    val formatCodes = IntArray("".length)
                    val formatReader = kC("")
                    var formatIndex = 0
                    while (formatReader.xC()) {
                        val unit = formatReader.KC()
                        val glyph = Qh.hM(unit)
                        val code = glyph.Ih(unit)
                        // The YM.hM entry is chosen by formatIndex modulo the table size, so the
                        // table repeats for input longer than it.
                        val mask = YM.hM[formatIndex % YM.hM.size].toInt()
                        val doubled = formatShift + formatShift
                        // offset is 2 * formatShift + formatIndex, by the (a and b) + (a or b)
                        // identity.
                        val offset = (doubled and formatIndex) + (doubled or formatIndex)
                        // This equals offset xor mask, which the next line adds to the unit's
                        // code. For example, offset 6 and mask 3 give 5.
                        val mixed = (offset.inv() and mask) or (mask.inv() and offset)
                        formatCodes[formatIndex] = glyph.xh((mixed and code) + (mixed or code))
                        var step = 1
                        while (step != 0) {
                            val next = formatIndex xor step
                            step = (formatIndex and step) shl 1
                            formatIndex = next
                        }
                    }
                    val dateFormat = String(formatCodes, 0, formatIndex)
                    // Both Short arguments are kT.hM() values xored with different constants. The
                    // resulting pattern goes to DateText together with the format and the
                    // effective date.
                    val datePattern = wk_2.QA("", (kT.hM() xor 0xda9).toShort(), (kT.hM() xor 0x2480).toShort())
                    add(DetailRowFactory.row(dateLabel, DateText(dateFormat, effectiveDate, datePattern)))
                    // Only these three frequencies add a frequency row.
                    if (transfer.frequency() in listOf(
                            TransferFrequency.WEEKLY,
                            TransferFrequency.EVERY_TWO_WEEKS,
                            TransferFrequency.MONTHLY,
                        )
                    ) {
                        val frequencyLabel = TextFactory.resource(R.string.savings_transfer_frequency, null, null, false, 14)
                        val frequencyRes = when (transfer.frequency()) {
                            // Given the membership check above, this branch throws only if
                            // frequency() returns a different value on this call.
                            TransferFrequency.ONE_TIME -> {
                                val errorSeed = qG.hM()
                                val error = qk_2.XM("", ((errorSeed or 0xffffafa2.toInt()) and (errorSeed.inv() or (-20574).inv())).toShort())
                                throw IllegalStateException(error)
                            }
                            TransferFrequency.WEEKLY -> R.string.make_transfer_frequency_weekly
                            TransferFrequency.EVERY_TWO_WEEKS -> R.string.make_transfer_frequency_every_two_weeks
                            TransferFrequency.MONTHLY -> R.string.make_transfer_frequency_monthly
                        }
                        add(DetailRowFactory.row(frequencyLabel, TextFactory.resource(frequencyRes, null, null, false, 14)))
                    }
                    // Both account rows use the nickname and masked number of their account, under
                    // the from or to label.
                    add(DetailRowFactory.accountRow(transfer.fromAccount().nickname(), R.string.savings_transfer_from, transfer.fromAccount().maskedNumber()))
                    add(DetailRowFactory.accountRow(transfer.toAccount().nickname(), R.string.savings_transfer_to, transfer.toAccount().maskedNumber()))
                }
                // Uses the same one-time versus other split as the warning.
                val disclosureRes = when (transfer.frequency()) {
                    TransferFrequency.ONE_TIME -> R.string.cancel_transfer_one_time_add_disclosure
                    else -> R.string.cancel_transfer_recurring_add_disclosure
                }
                val disclosure = TextFactory.resource(disclosureRes, null, null, false, 14)
                val legalRes = when (showFdicDisclosure) {
                    true -> R.string.transaction_details_disclosure_with_fdic
                    false -> R.string.transaction_details_disclosure
                }
                val legal = TextFactory.resource(legalRes, null, null, false, 14)
                // Decodes the text placed between the two disclosures.
                val joinShift = (xM.hM() xor 0xffffea5f.toInt()).toShort().toInt()
                val joinCodes = IntArray("".length)
                val joinReader = kC("")
                var joinIndex = 0
                while (joinReader.xC()) {
                    val unit = joinReader.KC()
                    val glyph = Qh.hM(unit)
                    val code = glyph.Ih(unit)
                    val doubled = (joinShift and joinShift) + (joinShift or joinShift)
                    joinCodes[joinIndex] = glyph.xh(code - ((doubled and joinIndex) + (doubled or joinIndex)))
                    // Adds one, since (i and 1) + (i or 1) is i + 1. For example, 4 gives 0 + 5.
                    joinIndex = (joinIndex and 1) + (joinIndex or 1)
                }
                // The inner join comes first, so the footer reads disclosure, then the plain text,
                // then legal.
                val footer = TextFactory.join(
                    TextFactory.join(disclosure, TextFactory.plain(String(joinCodes, 0, joinIndex), null, false, 3)),
                    legal,
                )
                // Stores showFdicDisclosure next to the footer whose legal text it chose.
                val transferDetails = TransferDetails(fromAccountId, toAccountId, transferId, scheduleId, warning, rows, showFdicDisclosure, footer)
                ContentState(transferDetails)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}

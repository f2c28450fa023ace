/*
 * Converts session-layer data into payment model objects, choosing one of three conversions by the
 * integer passed at construction. Variant 0 wraps a Label's text in a BankLabel inside an
 * AccountHeading. Variant 1 turns a list of SessionRecord into a ScheduleList, looking up each
 * record's endpoint status in the ResultHolder receiver. Any other variant turns a list of Record
 * into a TransactionList. Enum fields are mapped by ordinal position, so the source enums'
 * declaration order must match the cases listed here.
 */
package app.payments

import androidx.fragment.app.y_2

import app.session9.Label
import app.session9.Record
import app.session9.SessionRecord

import app.wrap.AccountMapper
import app.wrap.ResultHolder

import app.model33.AccountHeading
import app.model33.BankLabel
import app.model33.BankTransaction
import app.model33.InsuranceLevel
import app.model33.OptionFlag
import app.model33.PaymentSchedule
import app.model33.PaymentStatus
import app.model33.RailType
import app.model33.ScheduleList
import app.model33.SignatureMark
import app.model33.TransactionList
import app.model33.TransactionStamp

import app.reflect2.CharCodec
import app.reflect2.SeedProvider

import kotlin.jvm.internal.h_2

/**
 * Function reference with three variants, selected by [variant].
 */
class PaymentMapper(
    val variant: Int,
    receiver: Any?
) : h_2(
    1,
    receiver,
    when (variant) {
        /**
         * Only variant 1 reports ResultHolder as owner, which matches the receiver cast in its
         * branch; every other variant reports AccountMapper.
         */
        1 -> ResultHolder::class.java
        else -> AccountMapper::class.java
    },
    "",
    when (variant) {
        // Variants 1 and 2 pass an empty signature; every other variant passes a string produced
        // by CharCodec from a seed taken from SeedProvider.
        1, 2 -> ""
        else -> CharCodec.decode("", (SeedProvider.getSeedInt() xor -0x7f04).toShort())
    },
    0
), (Any?) -> Any? {

    // Each branch casts the argument unchecked to the type it expects, so another type fails with
    // ClassCastException, and a list with the wrong element type fails only when an element is
    // read.
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Label -> AccountHeading
            0 -> {
                val label = p1 as Label
                val bankLabel = BankLabel(text = label.text)
                return AccountHeading(label = bankLabel)
            }

            // List<SessionRecord> -> ScheduleList
            1 -> {
                val list = p1 as List<SessionRecord>
                // A variant-1 mapper built with a receiver that is not a ResultHolder fails at
                // this cast on its first call.
                val holder = receiver as ResultHolder

                // Each record maps to one PaymentSchedule in the same order, and one failing
                // record aborts the whole list.
                val schedules = list.map { cred ->
                    val recurrence = when (cred.category.ordinal) {
                        // Category ordinals 0 to 6 select a rail; for example, ordinal 3 yields
                        // MONTHLY, and any higher ordinal throws y_2(12).
                        0 -> RailType.DUE_DATE
                        1 -> RailType.EVERY_TWO_WEEKS
                        2 -> RailType.IMMEDIATE
                        3 -> RailType.MONTHLY
                        4 -> RailType.MONTHLY_CARDS
                        5 -> RailType.ONE_TIME
                        6 -> RailType.WEEKLY
                        else -> throw y_2(12)
                    }

                    val sig = cred.signature
                    val mark = SignatureMark(
                        id = sig.id,
                        startToken = sig.startToken,
                        done = sig.done
                    )

                    val statusWrap = holder.payload
                    // A record whose endpoint has no entry in the holder's index throws
                    // IllegalArgumentException with an empty message, so the index must cover
                    // every endpoint in the list.
                    val endpointStatus = statusWrap.index[cred.endpoint]
                        ?: throw IllegalArgumentException("")

                    // The schedule's endpoint field comes from the record's path, while the
                    // record's endpoint serves only as the lookup key above.
                    PaymentSchedule(
                        id = cred.id,
                        title = cred.title,
                        description = cred.summary,
                        createdAt = cred.createdAt,
                        endpoint = cred.path,
                        sizeLabel = cred.size,
                        recurrence = recurrence,
                        credential = mark,
                        endpointStatus = endpointStatus,
                        active = cred.active,
                        retries = cred.retries
                    )
                }

                return ScheduleList(schedules = schedules)
            }

            // List<Record> -> TransactionList
            else -> {
                val transactions = (p1 as List<Record>).map { entry ->
                    val rail = when (entry.kind.ordinal) {
                        // Record kind uses the same seven-way ordinal table as the category
                        // mapping in variant 1.
                        0 -> RailType.DUE_DATE
                        1 -> RailType.EVERY_TWO_WEEKS
                        2 -> RailType.IMMEDIATE
                        3 -> RailType.MONTHLY
                        4 -> RailType.MONTHLY_CARDS
                        5 -> RailType.ONE_TIME
                        6 -> RailType.WEEKLY
                        else -> throw y_2(12)
                    }

                    val status = when (entry.source.ordinal) {
                        // Source ordinals 0 to 3 become payment statuses; any higher ordinal
                        // throws y_2(12).
                        0 -> PaymentStatus.CANCELED
                        1 -> PaymentStatus.PENDING
                        2 -> PaymentStatus.POSTED
                        3 -> PaymentStatus.REQUEST_RECEIVED
                        else -> throw y_2(12)
                    }

                    val refWrap = TransactionStamp(entry.span.value)

                    val mitaZo = OptionFlag(entry.range.name, entry.range.enabled)

                    // When mode is null, insurance stays null; a present mode with an ordinal
                    // above 2 throws.
                    val insurance = entry.mode?.let {
                        when (it.ordinal) {
                            0 -> InsuranceLevel.FIXED_AMOUNT
                            1 -> InsuranceLevel.MINIMUM_DUE
                            2 -> InsuranceLevel.STATEMENT_BALANCE
                            else -> throw y_2(12)
                        }
                    }

                    // Field names change here: description takes the record's start and
                    // amountLabel takes its end.
                    BankTransaction(
                        label = entry.label,
                        rail = rail,
                        status = status,
                        refWrap = refWrap,
                        insurance = insurance,
                        stamp = entry.timestamp,
                        description = entry.start,
                        amountLabel = entry.end,
                        mitaZo = mitaZo
                    )
                }

                return TransactionList(transactions = transactions)
            }
        }
    }
}

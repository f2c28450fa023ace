/*
 * Builds state for a tab, with the step chosen by the kind fixed at construction. Kind 0 assembles
 * a pipeline for a tab and plugs in a kind-3 StateFactory that shares the same owner, so both read
 * one RequestHolder. Kind 3 loads an article's referral data. Kind 1 turns a Tab paired with a
 * notification map into a Success holding a card. Kind 2 wraps a Throwable in a Failure. Every
 * kind casts its input, so a wrong input type fails the cast.
 */
package app.config5

import androidx.fragment.app.y_2
import app.data.Article
import app.data.EventPayload
import app.data.ReportRecord
import app.data.SyncRecord
import app.data.Tab
import app.dispatch11.RequestHolder
import app.dispatch5.ActionDispatcher
import app.notification.Notification
import app.model25.AccessLevel
import app.referral.Detail2
import mapping.SubscriptionHolder
import app.transfer.TransferTypeMapper
import app.tuple.Pair2
import e90.j_2
import o90.q_2
import p90.b_2
import q90.n0_2
import r90.f_2

class StateFactory(
    val kind: Int,
    val owner: RequestHolder
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> observe(input as Tab)
        1 -> toSuccess(input as Pair2)
        2 -> toFailure(input as Throwable)
        else -> load(input as Article)
    }

    // Emits the tab only when it is an article, loads it and recovers from errors.
    private fun observe(input: Tab): Any {
        val articles = j_2.r(input).u(Article::class.java)
        val first = q_2(2, articles, null)
        // Each article goes to a new StateFactory of kind 3, which runs load with this owner.
        val loaded = b_2(2, first, StateFactory(3, owner))
        // ErrorHandler, which discards any Throwable it receives, is passed in at this step.
        val recovered = n0_2(loaded, ErrorHandler, 2)
        // The ActionDispatcher of kind 9 captures the original tab, not the filtered article.
        return n0_2(recovered, ActionDispatcher(9, input), 1)
    }

    /**
     * The pair must hold a Tab first and a map from referral key to Notification second. The map
     * cast is unchecked, so a wrong value type fails only when a title is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toSuccess(input: Pair2): Success {
        val b = input.first as Tab
        val c = input.second as Map<String, Notification>
        val card = if (b is Article) {
            val referrals = b.referrals.mapNotNull { entry ->
                val notification = c[entry.key] ?: return@mapNotNull null
                // The level is chosen by ordinal: the first constant maps to REFERRAL and the
                // second to OTHERS. Any later constant throws.
                val level = when (entry.type.ordinal) {
                    0 -> AccessLevel.REFERRAL
                    1 -> AccessLevel.OTHERS
                    else -> throw y_2(12)
                }
                Detail2(entry.id, entry.key, notification.title, level)
            }
            val transferTypes = b.transferTypes.map { TransferTypeMapper.mapTransferType(it) }
            ArticleCard(
                b.amount, b.rate, b.createdAt, b.startTime, b.endTime, b.expiresAt,
                b.id, b.title, b.label, b.description, b.imageUrl,
                transferTypes, referrals, b.enabled
            )
        } else if (b is EventPayload) {
            // The same status conversion is repeated in the SyncRecord and ReportRecord branches.
            val status = SubscriptionHolder.toCardState(b.status)
            val transferTypes = b.transferTypes.map { TransferTypeMapper.mapTransferType(it) }
            EventCard(
                b.id, b.title, b.createdAt, b.label, b.amount, b.startTime, b.endTime,
                b.description, b.imageUrl, b.enabled, transferTypes, b.expiresAt,
                status, b.count, b.highlighted
            )
        } else if (b is SyncRecord) {
            val status = SubscriptionHolder.toCardState(b.status)
            val transferTypes = b.transferTypes.map { TransferTypeMapper.mapTransferType(it) }
            SyncCard(
                b.id, b.title, b.createdAt, b.label, b.amount, b.startTime, b.endTime,
                b.description, b.imageUrl, b.enabled, transferTypes, b.expiresAt,
                status, b.count, b.highlighted
            )
        } else if (b is ReportRecord) {
            val status = SubscriptionHolder.toCardState(b.status)
            val transferTypes = b.transferTypes.map { TransferTypeMapper.mapTransferType(it) }
            // Only ReportRecord carries a quota, copied as its limit and unlimited flag.
            val quota = QuotaInfo(b.quota.limit, b.quota.unlimited)
            ReportCard(
                b.id, b.title, b.createdAt, b.label, b.amount, b.startTime, b.endTime,
                b.description, b.imageUrl, b.enabled, transferTypes, b.expiresAt,
                quota, b.count, b.highlighted, status
            )
        } else {
            // Tab subtypes other than the four handled here throw.
            throw y_2(12)
        }
        return Success(card)
    }

    private fun toFailure(input: Throwable): Failure = Failure(input)

    /**
     * An article with no referrals needs no lookup and yields j_2.r(Unit) at once. Otherwise
     * owner.parent must be a RequestHolder, or the cast throws.
     */
    private fun load(input: Article): Any = if (input.referrals.isEmpty()) {
        j_2.r(Unit)
    } else {
        f_2((owner.parent as RequestHolder).stream(), ActionDispatcher(10, input), 1).h()
    }
}

/*
 * Turns loaded transaction results into list content, and the branch fixed at construction decides
 * which result type invoke expects. Branch 0 takes a TimelineResult. On success, it reads the
 * account's timeline entries for the year before the loaded timestamp, maps each entry through the
 * transactions result mapper, and then maps those values through a new mapper with branch 2.
 * Branch 1 handles scheduled results. Every other branch handles history results. For both, loaded
 * items become a section whose feature flag comes from host.analytics, and errors become an error
 * item.
 */
package app.flow

import app.history.HistoryError
import app.history.HistoryLoaded
import app.history.HistoryResult
import app.range.TimeRange
import app.scheduled.ScheduledError
import app.scheduled.ScheduledLoaded
import app.scheduled.ScheduledResult
import app.noop.Snapshot
import app.stream.EventStream
import app.text.ResourceText
import app.textres.TextFactory
import app.timeline.TimelineError
import app.timeline.TimelineLoaded
import app.timeline.TimelineResult
import com.selvenia.android.R
import kotlin.time.Duration.Companion.days

import app.reflect2.SignatureUtils
import app.reflect2.SlotStore

class TransactionResultMapper(
    private val host: TransactionsStore,
    private val transactionId: String,
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Feature flag lookup key, decoded at runtime
        val flagKey = SignatureUtils.decode("", (SlotStore.seed() xor 0xffff8116.toInt()).toShort())
        // Any branch other than 0 or 1 takes the history path. A value of the wrong result type
        // makes the cast throw ClassCastException.
        return when (branch) {
            0 -> {
                val result = value as TimelineResult
                when (result) {
                    is TimelineError -> EventStream.of(
                        Item(value = host.fallback.buildErrorState()),
                    )

                    is TimelineLoaded -> {
                        // Example: a timestamp of 40,000,000,000 ms yields a range starting at
                        // 40,000,000,000 − 31,536,000,000 = 8,464,000,000 ms, because 365 days is
                        // 31,536,000,000 ms.
                        val now = result.timestamp

                        // Looks back one year from the loaded timestamp
                        val lookBackRange = TimeRange(
                            now - 365.days.inWholeMilliseconds,
                            now,
                        )

                        // Both the timeline source and the resultMapper that converts each entry
                        // come from host.sources.transactions.
                        val transactions = host.sources.transactions
                        val selectTransaction = transactions.timeline
                            .entriesInRange(transactionId, lookBackRange)
                            .map { transactions.resultMapper.map(it) }

                        // Branch 2 sends each mapped timeline value through the else path, so
                        // those values must be HistoryResult instances.
                        selectTransaction.map(TransactionResultMapper(host, transactionId, 2))
                    }
                }
            }

            1 -> {
                val result = value as ScheduledResult
                when (result) {
                    is ScheduledLoaded -> {
                        // Scheduled items are converted to transactions by host.store and then to
                        // list items by host.mapper.
                        val transformedFutureTransactions = host.store.toTransactions(result.items)
                            .map(host.mapper::toItem)
                        // Passes false as the fallback value of the flag lookup.
                        val isFeatureEnabled =
                            host.analytics.boolVariation(flagKey, false)

                        // Upcoming transactions are wrapped in a section tied to this account id,
                        // together with the flag.
                        host.fallback.createSection(
                            items = transformedFutureTransactions,
                            accountId = transactionId,
                            isFeatureEnabled = isFeatureEnabled,
                        )
                    }

                    is ScheduledError -> Item(
                        Snapshot(
                            message = TextFactory.fromResource(R.string.transactions_scheduled_error_message_plural),
                            retryText = ResourceText(R.string.savings_common_please_try_again),
                        )
                    )
                }
            }

            else -> {
                // Reached for branch 2, including the values produced by the timeline path, and
                // for any other branch not 0 or 1.
                val result = value as HistoryResult
                when (result) {
                    is HistoryLoaded -> {
                        val transformedTransactions = host.store.toTransactions(result.items)
                            .map(host.mapper::toItem)

                        val isFeatureEnabled =
                            host.analytics.boolVariation(flagKey, false)

                        // Builds the same kind of section as the scheduled path, from history
                        // items.
                        host.fallback.createSection(
                            items = transformedTransactions,
                            accountId = transactionId,
                            isFeatureEnabled = isFeatureEnabled,
                        )
                    }

                    is HistoryError -> Item(
                        value = host.fallback.buildErrorState(),
                    )
                }
            }
        }
    }
}

/*
 * Turns the loading of transactions into screen state, with the role chosen by kind. A kind other
 * than 0 takes a TransactionsRequest, fetches the account's records from one month back to now,
 * and maps the resulting stream through a new kind 0 mapper on the same owner, with the initial
 * list state emitted first. Kind 0 turns each LoadResult into one of three things: a screen with
 * separate non-imported and imported lists, an error state, or an empty screen. Limits, item
 * mapper and builder all come from the shared TransactionsContributor owner.
 */
package app.mappers

import androidx.fragment.app.y_2
import collections.ArrayHelpers
import app.collections.CollectionHelpers
import collections.EmptyItems
import com.selvenia.android.R
import feedback.ErrorContent
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import app.dispatch6.SwitchLambda
import loading.FunctionAdapter
import loading.LoadFailed
import loading.LoadResult
import loading.Loaded
import loading.NoItems
import loading.TransactionsRepository
import query.PageSize
import query.RecordType
import screens.TransactionsScreenBuilder
import screenstate.ErrorScreenState
import singleops.SingleMapping
import app.compose.lambdas.SortComparator
import app.account5.TransactionListState
import state.TransactionsRequest
import app.account5.WrappedValue
import streamops.StreamMapping
import textcodec.SeedStore
import textcodec.StringUnmasker
import texts.TextFactory

class TransactionsStateMapper(
    @JvmField val owner: TransactionsContributor,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), app.function.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = o as LoadResult
                val screenState: Any
                if (result is Loaded) {
                    // Only hasImported == true counts as imported; false and null both land in
                    // this list, so the two filters split result.items with no overlap.
                    val transactionsWithDocuments = result.items.filterNot { it.hasImported == true }
                    // Sorting happens before take, so the cut keeps the first
                    // expandedTransactionsCount items in SortComparator(14) order, while the
                    // unsorted list's size is kept for the has-more flag.
                    val transactionsResources = owner.itemMapper.mapItems(
                        CollectionHelpers.take(
                            CollectionHelpers.sortedWith(
                                transactionsWithDocuments,
                                SortComparator(14)
                            ),
                            owner.expandedTransactionsCount
                        )
                    )

                    val importedDocumentsWithDocuments = result.items.filter { it.hasImported == true }
                    val importedDocumentsResources = owner.itemMapper.mapItems(
                        CollectionHelpers.take(
                            CollectionHelpers.sortedWith(
                                importedDocumentsWithDocuments,
                                SortComparator(15)
                            ),
                            owner.expandedDocumentsCount
                        )
                    )

                    // The has-more flags compare full sizes against the limits: 7 transactions
                    // with expandedTransactionsCount 5 show 5 items and pass true, while exactly 5
                    // pass false. The third argument is false here and true only in the NoItems
                    // branch.
                    screenState = (owner.builder as TransactionsScreenBuilder).buildScreen(
                        transactionsResources,
                        transactionsWithDocuments.size > owner.expandedTransactionsCount,
                        false,
                        importedDocumentsResources,
                        importedDocumentsWithDocuments.size > owner.expandedDocumentsCount
                    )
                } else if (result is LoadFailed) {
                    // A failure ignores any detail of the cause and shows fixed resource texts
                    // with an empty plain text as detail; the result is wrapped in WrappedValue
                    // instead of going through the screen builder.
                    val message = TextFactory.resourceText(R.string.we_cant_process_this_atm, null, null, false, 14)
                    val detail = TextFactory.plainText("", null, false, 3)
                    val error = ErrorContent(message, detail, null, null)
                    val pendingLabel = TextFactory.resourceText(
                        R.string.jazz_tx_list_label_pending_transactions, null, null, false, 14
                    )
                    val historyLabel = TextFactory.resourceText(R.string.jazz_tx_list_label_history, null, null, false, 14)
                    val errorState = ErrorScreenState(error, pendingLabel, historyLabel)
                    screenState = WrappedValue(errorState)
                } else {
                    // Any LoadResult that is not Loaded, LoadFailed or NoItems throws y_2(12).
                    if (result !is NoItems) {
                        throw y_2(12)
                    }
                    val builder = owner.builder
                    val empty = EmptyItems.INSTANCE
                    // The same EmptyItems instance serves as both lists, and both has-more flags
                    // are false.
                    screenState = (builder as TransactionsScreenBuilder).buildScreen(empty, false, true, empty, false)
                }
                screenState
            }
            else -> {
                val request = o as TransactionsRequest
                // The time is read once, so the end of the range and the base for its start are
                // the same instant.
                val time = Date().time
                val instant = Instant.ofEpochMilli(time)
                val hM1 = SeedStore.seed()
                // The start is one calendar month before now, in the zone named by the unmasked
                // string; java.time clamps the day of month, so March 31 becomes the last day of
                // February.
                val fromDate = TransactionsContributor.formatDate(
                    owner,
                    instant.atZone(
                        ZoneId.of(
                            StringUnmasker.unmask(
                                "",
                                ((hM1 or 0xfffff639.toInt()) and (hM1.inv() or (-2503).inv())).toShort()
                            )
                        )
                    ).minusMonths(1L).toInstant().toEpochMilli()
                )
                val toDate = TransactionsContributor.formatDate(owner, time)
                val repository = owner.repository as TransactionsRepository
                val accountId = request.accountId
                // A single call with page size 1000 and a list of every RecordType value covers
                // the whole date range.
                val source = repository.service.fetchTransactions(
                    accountId,
                    PageSize(1000),
                    ArrayHelpers.toList(RecordType.values()),
                    fromDate,
                    toDate
                )
                val mapper = SwitchLambda(26, repository)
                val adapter = FunctionAdapter(0, mapper)
                // Raw results first go through SwitchLambda(26, repository) on the Single, then,
                // once turned into a stream, through a kind 0 mapper, which builds the screen
                // state.
                val stream = SingleMapping(source, adapter, 1).toStream()
                val nested = TransactionsStateMapper(owner, 0)
                val wrapper = LambdaAdapter(9, nested)
                val mapped = StreamMapping(stream, wrapper, 1)
                val initial = TransactionListState.INITIAL
                // The initial list state goes ahead of the mapped results, so observers have a
                // state before the fetch completes.
                mapped.startWith(WrappedValue(initial))
            }
        }
    }
}

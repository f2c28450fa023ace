/*
 * Turns pending-transaction requests and results into screen changes, with the variant choosing
 * which conversion runs. Any variant other than 0 and 1 queries the repository for pending
 * transactions, maps that result through the use case's result mapper and hands it to a new
 * variant-0 mapper, whose output is returned as a stream. Variant 0 builds date-grouped header and
 * transaction rows, or a failure change, and variant 1 builds the toolbar. The holder's c, d and e
 * fields are cast to the labels, grouper and use case these steps need.
 */
package app.labels

import amountformat.AmountFormat
import androidx.appcompat.widget.i4_2
import androidx.fragment.app.y_2
import cardtransactions.GetPendingTransactionsResult
import cardtransactions.GetPendingTransactionsUseCaseImpl
import cardtransactions.PendingTransactionsFound
import cardtransactions.PendingTransactionsUnavailable
import cardtransactions.ResultMapperFunction
import cardtransactions.ToResultReference
import categoryicons.CategoryIcons
import app.coroutine.Lists
import com.selvenia.android.R
import dateformat.HeaderDateFormatter
import errorui.ErrorContent
import icons.IconSpec
import kotlin.jvm.internal.Lambda
import reactive.MappedSingle
import sorting.TransactionComparator
import textfactory.Texts
import textmodel.ResourceText
import toolbar.ToolbarSpec
import toolbar.ToolbarStyle
import transactiongrouping.TransactionGrouper
import transactionlabels.PendingTransactionsLabels
import transactionmappers.CardsTransactionsResultMapper
import transactionquery.TransactionQuery
import transactionquery.TransactionStatus
import transactionrows.HeaderRow
import transactionrows.TransactionRow

/**
 * Maps pending-transaction results and requests to screen changes; [variant] selects the mapping.
 */
class PendingTransactionsMapper(
    val holder: i4_2,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val data = p1 as GetPendingTransactionsResult
                val result: PendingTransactionsChange
                if (data is PendingTransactionsFound) {
                    val grouper = holder.d as TransactionGrouper
                    // Only transactions whose pending flag is exactly true are kept; false and
                    // null are dropped before sorting and grouping.
                    val pending = data.transactions.filter { it.pending == true }
                    val sortByDateDesc = pending.sortedWith(TransactionComparator(16))
                    val groups = grouper.group(sortByDateDesc)
                    val labels = holder.c as PendingTransactionsLabels
                    // Each group gives one header row followed by one row per transaction, and
                    // flatten joins them into a single list, so groups of 3 and 1 transactions
                    // give 4 + 2 = 6 rows.
                    val rows = groups.map { group ->
                        val groupRows = ArrayList<Any>()
                        val header = Texts.plain(
                            HeaderDateFormatter.format(labels.dateFormatter, group.header), null, false, 3
                        )
                        groupRows.add(HeaderRow(header))
                        groupRows.addAll(group.transactions.map { transaction ->
                            val icon = IconSpec(CategoryIcons.iconFor(transaction.category), null, null, 6)
                            val description = Texts.plain(transaction.description, null, false, 3)
                            val pendingLabel = if (transaction.pending == true) {
                                Texts.resource(R.string.jazz_txd_pending, null, null, false, 14)
                            } else {
                                null
                            }
                            val amount = Texts.amount(transaction.amount, AmountFormat.DEFAULT, null)
                            TransactionRow(icon, description, amount, pendingLabel, 16)
                        })
                        groupRows
                    }.flatten()
                    result = TransactionsLoaded(rows)
                } else {
                    // Only PendingTransactionsFound and PendingTransactionsUnavailable are
                    // handled; any other result throws y_2(12).
                    if (data != PendingTransactionsUnavailable) {
                        throw y_2(12)
                    }
                    // An unavailable result becomes a failure change whose ErrorContent carries
                    // this message resource and null as its second argument.
                    val message = Texts.resource(R.string.we_cant_process_this_atm, null, null, false, 14)
                    result = TransactionsFailed(ErrorContent(message, null))
                }
                return result
            }

            1 -> {
                // The request is only cast; none of its contents are read, and the toolbar is
                // built from fixed values.
                p1 as ToolbarRequested
                val title = ResourceText(R.string.pending_transactions_title, null, null, false, 14)
                val toolbar = ToolbarSpec(title, ToolbarStyle.DEFAULT, true)
                return ToolbarLoaded(toolbar)
            }

            else -> {
                val data = p1 as TransactionsRequested
                // The use case's repository and result mapper are used directly instead of through
                // a call on the use case.
                val useCase = holder.e as GetPendingTransactionsUseCaseImpl
                val accountId = data.accountId
                val query = TransactionQuery(5)
                // Only the PENDING status is requested for the account taken from the request,
                // with TransactionQuery(5) as the query and null for the last two arguments.
                val transactions = useCase.repository.getTransactions(
                    accountId, query, Lists.of(TransactionStatus.PENDING), null, null
                )
                val resultMapper = useCase.resultMapper
                // Function reference to CardsTransactionsResultMapper.toResult, bound to the use
                // case's mapper, which converts the repository result into a
                // GetPendingTransactionsResult as the signature string states.
                val toResult = ToResultReference(
                    1, resultMapper, CardsTransactionsResultMapper::class.java, "toResult",
                    "toResult(Lcom/selvenia/domain/jazz/transcations/model/GetCardsTransactionsResult;)Lcom/selvenia/cards/jazz/usecase/transactions/GetPendingTransactionsResult;",
                    0
                )
                val results = MappedSingle(transactions, ResultMapperFunction(1, toResult), 1)
                // A fresh variant-0 mapper on the same holder turns each result into a screen
                // change, so the data path is repository, toResult, variant 0, then the returned
                // stream.
                val next = PendingTransactionsMapper(holder, 0)
                return MappedSingle(results, ChangeMapperFunction(3, next), 1).toStream()
            }
        }
    }
}

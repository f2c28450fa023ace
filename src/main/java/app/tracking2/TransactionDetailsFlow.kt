/*
 * Turns each upstream value into a transaction-details emission for the downstream collector, with
 * kind choosing the behaviour. Kind 0 ignores the value and emits a HeaderLoaded built from the
 * details title string, HeaderStyle.DEFAULT and true. Any other kind treats the value as a
 * CacheKey and starts three queries for its account through the ServiceHolder in deps. It joins
 * them with a ResultCombiner holding the transaction id, maps the joined result with
 * TransactionDetailsMapper and emits what h0_2.u0 returns.
 */
package app.tracking2

import com.selvenia.android.R

import app.accounts.AccountProvider
import app.clause.Section
import app.data.mapping.MultiplexUseCase
import app.data3.ResultCombiner
import app.header.HeaderState
import app.header.HeaderStyle
import app.state3.ServiceHolder
import app.util2.Tab
import app.data3.Token
import kotlinx.coroutines.flow.FlowCollector
import app.reflect.type.h0_2

class TransactionDetailsFlow(val downstream: FlowCollector<Any?>, val deps: MultiplexUseCase, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val title = Section(R.string.jazz_tx_details_title, null, null, false, 14)
                val header = HeaderState(title, HeaderStyle.DEFAULT, true)
                downstream.emit(HeaderLoaded(header))
            }
            else -> {
                // A value that is not a CacheKey makes this cast throw ClassCastException.
                val key = value as CacheKey
                val serviceHolder = deps.useCase as ServiceHolder
                val accountId = key.accountId
                val transactionId = key.transactionId
                val token = Token(6)
                // All three queries use only the account id; the transaction id reaches just the
                // ResultCombiner.
                val tokenFlow = serviceHolder.store.load(accountId)
                val accountFlow = (serviceHolder.provider as AccountProvider).get(accountId)
                // Every Tab constant is passed through ca0.r_2.r0 as the query's third argument.
                val txFlow = serviceHolder.logger.query(accountId, token, ca0.r_2.r0(Tab.values()), null, null)
                // Zip the three queries, then map the combined result to the loaded details
                val combined = e90.u_2.i(tokenFlow, accountFlow, txFlow, ResultCombiner(4, serviceHolder, transactionId))
                val mapper = deps.mapper as TransactionDetailsMapper
                val mapped = r90.f_2(combined, mapper::toTransactionDetailsLoaded, 1)
                val result = h0_2.u0(mapped)
                downstream.emit(result)
            }
        }
    }
}

/*
 * Single-argument callback whose arity picks one of four mappings for the select-account screen.
 * It turns an Id into a SelectAccount intent, an Event2 into a CardStateHolder with navigation
 * options, a ServiceHolder target into a mapped accounts stream, or a number into an Id dispatched
 * to the view model.
 */
package app.actions

import adapter.FunctionWrapper

import com.launchdarkly.sdk.android.j_2

import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel

import app.deps.ServiceHolder

import destination.DefaultOptions
import annotation.values.MapValue
import annotation.values.ResponseOptions

import source.JazzAccountsSource

import stream.MapOperator

class SelectAccountLambda(
    // picks which of the screen's handlers invoke runs
    private val arity: Int,
    private val target: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val event = p1 as Id
            SelectAccountContract.Intent.SelectAccount(event.value)
        }
        1 -> {
            // Variant values are matched by equality and Batch by type; a Batch routes to the
            // account at items[count], so count must be a valid index into items.
            val event = p1 as Event2
            when {
                event == Variant.THIRD -> CardStateHolder(null)
                event is Batch -> CardStateHolder(
                    ResponseOptions(
                        routeId = j_2.i("jazz/", event.items[event.count].id, "/paymentFeature"),
                    )
                )
                event == Variant.SECOND -> CardStateHolder(DefaultOptions())
                event == Variant.FIRST -> CardStateHolder(MapValue())
                else -> throw NoWhenBranchMatchedException()
            }
        }
        2 -> {
            val h = target as ServiceHolder
            val accounts = (h.primary as JazzAccountsSource).provider
            // Accounts from the source's provider pass through AccountsResultMapper, so the stream
            // yields SelectAccountContract.Result values.
            MapOperator(accounts, FunctionWrapper(29, AccountsResultMapper()), 1)
        }
        else -> {
            (target as SelectAccountViewModel).dispatch(Id((p1 as Number).toInt()))
            // Returns Unit so the lambda still yields a value after dispatching.
            Unit
        }
    }
}

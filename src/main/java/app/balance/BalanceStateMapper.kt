/*
 * Maps requests for the balance screen by kind. Kind 0 starts a combined load of balance and
 * details for a BalanceRequest. Any other kind builds a fixed top bar state for a TopBarRequest.
 */
package app.balance

import adapters.BiFunctionAdapter
import androidx.appcompat.widget.i4_2
import com.google.android.gms.internal.measurement.j3_2
import com.selvenia.android.R
import combiners.SwitchFunction
import consumers.ConsumerAdapter
import reactive.SingleResult
import singleops.SingleErrorHook
import sources.BalanceSource
import textmodel.ResourceText
import toolbar.ToolbarIcon
import toolbar.ToolbarState

class BalanceStateMapper(
    @JvmField val dependencies: i4_2,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), app.function.Function1<Any?, Any?> {

    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val request = o as BalanceRequest
            val balanceSource = dependencies.d as BalanceSource
            val id = request.id
            val balance = balanceSource.loadBalance(id)
            val details = (dependencies.e as j3_2).k(id)
            val combiner = SwitchFunction(16, dependencies, request)
            // Both loads use the same request id. Their results are zipped through a combiner
            // built from dependencies and request, and the combined result goes to SingleErrorHook
            // together with LOG_ERROR wrapped in a ConsumerAdapter.
            val combined = SingleResult.zip(balance, details, BiFunctionAdapter(12, combiner))
            val errorLogger = BalanceActionHandler.LOG_ERROR
            val onError = ConsumerAdapter(5, errorLogger)
            SingleErrorHook(combined, onError, 0)
        }
        else -> {
            // The cast only checks the type; the request's contents are never read, so every
            // TopBarRequest gets the same title, the standard icon and the true flag.
            o as TopBarRequest
            val title = ResourceText(R.string.jazz_balance_top_navigation_title, null, null, false, 14)
            val icon = ToolbarIcon.STANDARD
            val toolbarState = ToolbarState(title, icon, true)
            BalanceTopBarState(toolbarState)
        }
    }
}

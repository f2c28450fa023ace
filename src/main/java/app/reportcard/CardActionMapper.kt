/*
 * Maps report card actions to results or streams using the stores of a StoreInitializerFactory.
 * Kinds 0 and 1 look up a card by id and pass it to n0_2 with an ActionResultLambda holding the
 * factory and action. Kinds 2 and 3 return fixed top-bar and lock-started results. The last kind
 * queries the account store by card id and reason and wraps SubTabMapper.
 */
package app.reportcard

import app.cardprocessing.StoreInitializerFactory
import app.cardresult.ActionResultLambda
import app.functional.FunctionWrapper
import app.text.TextResource
import app.topbar.NavigationType
import app.topbar.TopBarConfig
import com.google.android.gms.internal.measurement.j3_2
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import q90.n0_2

// One class for several report card mappings; kind selects which one runs.
class CardActionMapper(
    @JvmField val storeInitializerFactory: StoreInitializerFactory,
    @JvmField val kind: Int,
) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(o: Any): Any {
        val factory = storeInitializerFactory
        when (kind) {
            0 -> {
                val action = o as MoveMoneyDataHolder
                val card = (factory.store as j3_2).k(action.cardId).h()
                // The ActionResultLambda gets 1 here and 2 for statements, and FunctionWrapper
                // gets 15, 16 and 17 across the stream kinds.
                val callback = ActionResultLambda(1, factory, action)
                val mapper = FunctionWrapper(15, callback)
                return n0_2(card, mapper, 1)
            }

            1 -> {
                val action = o as DownloadStatement
                val card = (factory.store as j3_2).k(action.cardId).h()
                val callback = ActionResultLambda(2, factory, action)
                val mapper = FunctionWrapper(16, callback)
                return n0_2(card, mapper, 1)
            }

            2 -> {
                // The cancel holder is only type-checked. The result is always the same
                // back-navigation top bar with the report card title.
                o as CanceledMessageHolder
                val title = TextResource(R.string.jazz_report_card_top_navigation_title)
                val navigationType = NavigationType.Back
                val config = TopBarConfig(title, navigationType, true)
                return ShowNavigationMenu(config)
            }

            3 -> {
                // Both this kind and the last one take a LockCard. This kind only returns the
                // locking message, and the last kind starts the account-store call, so the caller
                // decides which runs.
                o as LockCard
                val text = TextResource(R.string.lock_physical_card_locking)
                return LockCardStarted(text)
            }

            else -> {
                val action = o as LockCard
                val subTabs = (factory.accountStore as td0.f_2).l(action.cardId, action.reason, true).h()
                val mapper = FunctionWrapper(17, SubTabMapper)
                return n0_2(subTabs, mapper, 1)
            }
        }
    }
}

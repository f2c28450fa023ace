/*
 * Supplies the content for each lazy-list item. invoke unpacks four untyped arguments (scope,
 * index, composer m_2, change flags) and routes by kind. Kinds 0 and 1 go through renderItem.
 * renderItem merges change flags, may skip, and otherwise reads source as a list: kind 0 renders
 * an AccountDateOption row, and any other kind renders landing details for a NamedValue. Any other
 * kind in invoke renders a what's-new page from source's WhatsNewState. How source, handler and
 * model are cast depends on kind.
 */
package app.autopay

import androidx.compose.foundation.lazy.LazyItemScope
import app.accounts4.AccountEventHandler
import app.accounts4.LandingScreenKt
import app.accounts4.NamedValue
import app.account3.ComposeUtils
import app.analytics2.EventSender
import app.autopay.options.AccountDateOption
import app.components.TextFactory
import app.reportcard.flow.UiEventHandler
import app.screens.SwitchLambda
import app.ui4.LambdaDispatcher
import app.whatsnew.model.WhatsNewItem
import app.whatsnew.state.WhatsNewState
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.cards.ui.p3_2

class ItemContentLambda(
    val source: Any?,
    val handler: Any?,
    val model: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Each argument is cast to the type its kind expects, so a mismatched argument throws
     * ClassCastException. Number arguments are narrowed to Int.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Unit {
        val unit = Unit
        when (kind) {
            0 -> {
                val p0 = o as LazyItemScope
                val p1 = (o1 as Number).toInt()
                val p2 = o2 as m_2
                val p3 = (o3 as Number).toInt()
                renderItem(p0, p1, p2, p3)
            }
            1 -> {
                val p0 = o as LazyItemScope
                val p1 = (o1 as Number).toInt()
                val p2 = o2 as m_2
                val p3 = (o3 as Number).toInt()
                renderItem(p0, p1, p2, p3)
            }
            else -> {
                // In this branch the scope argument o is not read, and o3 is converted only for
                // its cast.
                val p1 = (o1 as Number).toInt()
                val p2 = o2 as m_2
                (o3 as Number).toInt()
                // p1 indexes WhatsNewState.items, so an index past its size throws. handler and
                // model are wrapped in a SwitchLambda tagged 13.
                ComposeUtils.whatsNewPage(
                    ((source as p3_2<*>).value as WhatsNewState).items[p1] as WhatsNewItem,
                    SwitchLambda(13, handler as EventSender, model as WhatsNewViewModel),
                    p2,
                    0,
                )
            }
        }
        return unit
    }

    /**
     * invoke calls this only with kind 0 or 1. Any kind other than 0 takes the landing-details
     * branch.
     */
    fun renderItem(p0: LazyItemScope, p1: Int, p2: m_2, p3: Int) {
        when (kind) {
            0 -> {
                // Marks the scope and index as changed when the caller did not say.
                val slotIndex = if ((p3 and 14) == 0) {
                    // With p3 = 0 and f(p0) true, slotIndex is 4; with f(p0) false, it is 2.
                    p3 or (if ((p2 as b0_2).f(p0)) 4 else 2)
                } else {
                    p3
                }
                // Bits 0x70 carry the index's flag. For example, p3 = 0 with f false and d false
                // gives 2 or 0x10 = 0x12.
                val resolved = if ((p3 and 0x70) == 0) {
                    slotIndex or (if ((p2 as b0_2).d(p1)) 0x20 else 0x10)
                } else {
                    slotIndex
                }
                // Skips the item when nothing changed and the composer allows skipping.
                if ((resolved and 0x2db) == 146 && (p2 as b0_2).C()) {
                    (p2 as b0_2).V()
                    return
                } else {
                    // source must be a list here, and p1 indexes it. An out-of-range index throws.
                    val b = source as List<*>
                    val autopayAccount: AccountDateOption = b[p1] as AccountDateOption
                    val item = autopayAccount
                    // handler is cast to the view model and model to Navigator. LambdaDispatcher
                    // receives the chosen option together with tag 15.
                    TextFactory.optionRow(item.label, null, null, false, LambdaDispatcher(handler as AutoPayAccountDateSelectionViewModel, autopayAccount, model as Navigator, 15), null, false, p2, 0, 110)
                    return
                }
            }

            else -> {
                // Marks the scope and index as changed when the caller did not say.
                val slotIndex = if ((p3 and 14) == 0) {
                    // The flag merge matches kind 0. For example, p3 = 0x80 with f and d both
                    // false gives 0x92, and 0x92 and 0x2db = 146, so a skip is possible. Without
                    // bit 0x80 the result is never 146.
                    p3 or (if ((p2 as b0_2).f(p0)) 4 else 2)
                } else {
                    p3
                }
                val resolved = if ((p3 and 0x70) == 0) {
                    slotIndex or (if ((p2 as b0_2).d(p1)) 0x20 else 0x10)
                } else {
                    slotIndex
                }
                // Skips the item when nothing changed and the composer allows skipping.
                if ((resolved and 0x2db) == 146 && (p2 as b0_2).C()) {
                    (p2 as b0_2).V()
                    return
                } else {
                    val b = source as List<*>
                    val viewModel: NamedValue = b[p1] as NamedValue
                    // model serves as the EventSender for both handlers, and handler as the
                    // Function1. The NamedValue's value is the first argument.
                    LandingScreenKt.LandingDetails(viewModel.value, UiEventHandler(handler as Function1<Any?, Any?>, viewModel, model as EventSender, 7), AccountEventHandler(model as EventSender, handler as Function1<Any?, Any?>, 2), p2, 0)
                    return
                }
            }
        }
    }
}

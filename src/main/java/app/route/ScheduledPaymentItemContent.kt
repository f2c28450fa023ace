/*
 * Lazy-list item content that renders the element at the given index as a scheduled payment row,
 * an account row or a labeled option row, chosen by kind. The primary and secondary fields carry
 * kind-specific objects that are cast at use: a view model and card handler, a list and selection
 * callback, or an option callback and handler. Each branch remembers its click action in the
 * composer and rebuilds it only when its inputs change. The secondary constructor fixes kind 0 for
 * payment rows.
 */
package app.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.accounts.AccountClickAction
import app.accounts.AccountRow
import app.accounts4.AccountEntry
import app.accounts4.AccountStyles
import app.actions.ScheduledPaymentItemActions
import app.autopay.CardActionHandler
import app.cards.ui.ExpectedPaymentItem
import app.modifiers.listItemModifier
import app.options.OptionHandler
import app.options.OptionItem
import app.payments.ScheduledPaymentClickAction
import app.rows.LabeledRow
import app.rows.PaymentRow
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import kotlin.jvm.internal.Lambda

class ScheduledPaymentItemContent(
    val items: List<*>,
    val primary: Any?,
    val secondary: Any?,
    marker: Int,
    val kind: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The argument order differs from the primary constructor: the view model becomes primary and
     * the handler becomes secondary.
     */
    constructor(
        items: List<*>,
        viewModel: AllScheduledPaymentsViewModel,
        marker: Int,
        handler: CardActionHandler,
    ) : this(items, viewModel, handler, marker, 0)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        render(scope, index, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1–3 of changed describe scope and bits 4–6 describe index; when the caller left a
        // slot at 0, the composer is asked, with 4 or 32 meaning changed and 2 or 16 meaning
        // unchanged.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Neither scope nor index changed: skip when the composer allows it
        if ((dirty and 731) == 146 && composer.skipping) {
            // Mask 731 also checks a third slot, so skipping needs bit 7 (128) from changed as
            // well: 2 + 16 + 128 = 146.
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // Kind 0 needs items to hold ExpectedPaymentItem, primary the view model and
                // secondary a CardActionHandler, or the casts fail.
                val item = items[index] as ExpectedPaymentItem
                val row = item.row
                composer.startReplaceableGroup(511388516)
                val viewModel = primary as AllScheduledPaymentsViewModel
                // The click action is recreated only when the view model or item changes, or on
                // first composition when the slot still holds Composer.Empty.
                val invalid = composer.changed(viewModel) or composer.changed(item)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ScheduledPaymentClickAction(27, viewModel, item)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The secondary actions object is built anew on every recomposition, unlike the
                // remembered click action.
                PaymentRow(
                    row, null, null, false, onClick as Function0<Unit>,
                    ScheduledPaymentItemActions(secondary as CardActionHandler, item, viewModel, 7),
                    false, composer, 0, 78
                )
            }
            1 -> {
                val entry = items[index] as AccountEntry
                // The modifier depends on whether the list held in primary is empty, not on the
                // items being rendered.
                val modifier = listItemModifier(Modifier, (primary as List<*>).isEmpty())
                val summary = entry.summary
                // With a palette of 4 styles, index 5 takes styles[1]; an empty palette makes the
                // modulo throw ArithmeticException.
                val styles = AccountStyles.palette
                // Styles repeat cyclically over the list
                val style = styles[index % styles.size]
                composer.startReplaceableGroup(511388516)
                val onSelect = secondary as Function1<Any?, Unit>
                // The remembered click is keyed on the selection callback and the entry.
                val invalid = composer.changed(onSelect) or composer.changed(entry)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = AccountClickAction(17, onSelect, entry)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                AccountRow(summary, modifier, style, onClick as Function0<Unit>, false, composer, 0, 16)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so items must hold OptionItem, primary
                // a two-argument callback and secondary an OptionHandler.
                val option = items[index] as OptionItem
                val label = option.label
                composer.startReplaceableGroup(1618982084)
                val onOption = primary as Function2<Any?, Any?, Unit>
                val changedOption = composer.changed(onOption) or composer.changed(option)
                val handler = secondary as OptionHandler
                // All three inputs feed invalidation, inside a group key that differs from the
                // two-input branches.
                val invalid = changedOption or composer.changed(handler)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ScheduledPaymentItemActions(onOption, option, handler, 27)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                LabeledRow(label, null, null, false, onClick as Function0<Unit>, null, false, composer, 0, 110)
            }
        }
    }
}

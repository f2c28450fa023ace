/*
 * A single function object whose layer code picks one step of account selection. Depending on
 * layer, it maps a result to a selection, builds a subtitle label calculator, turns intents into
 * navigation details, wires the accounts flow through AccountsToListMapper, or forwards a tapped
 * index to the view model. arg and state are cast differently for each layer, so a mismatch throws
 * ClassCastException.
 */
package app.autopay4

import annotation.values.MapValue
import annotation.values.ResponseOptions
import app.clause.Section
import app.io2.LabelType
import app.io2.LabeledConfig
import app.stream.FlowSingle
import app.net.adapter.MultiHolder
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel

class SelectAccountActions(
    private val layer: Int,
    private val state: Any,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (layer) {
            // Layer 0 ignores state and copies only the code from an AccountsResult.
            0 -> {
                val r = arg as AccountsResult
                SelectionResult(r.code)
            }
            1 -> {
                MapToStateCalculator(
                    LabeledConfig(
                        Section(R.string.jazz_auto_pay_accounts_manage),
                        LabelType.SubtitleLabel,
                        true,
                    )
                )
            }
            // Dismiss gives Detail(null), and Confirm gives Detail with an empty MapValue. An
            // IndexedList gives a route built from the tapped entry.
            2 -> {
                when (val o = arg as Event2) {
                    SelectAccountIntent.Dismiss -> Detail(null)
                    is IndexedList -> {
                        // index must lie within accounts, or the lookup throws
                        // IndexOutOfBoundsException.
                        val e = o.accounts[o.index]
                        // Accounts that already have autopay open the manage flow, the others the set-up flow.
                        val v = if (e.enabled) {
                            // For example, an enabled entry with key abc gives
                            // jazz/abc/manageAutoPay. A disabled one gives jazz/abc/autoPay.
                            ResponseOptions("jazz/${e.key}/manageAutoPay")
                        } else {
                            ResponseOptions("jazz/${e.key}/autoPay")
                        }
                        Detail(v)
                    }
                    SelectAccountIntent.Confirm -> Detail(MapValue())
                }
            }
            // Each result emitted by observeAccounts passes through a MapperAdapter that wraps
            // AccountsToListMapper, so it arrives as AccountsState or MenuItemHolder.
            3 -> {
                val a = state as androidx.appcompat.widget.x_2
                FlowSingle(
                    (a.c as MultiHolder).observeAccounts(),
                    MapperAdapter(0, AccountsToListMapper(a.d as CardSession)),
                    1,
                )
            }
            else -> {
                // Any other layer treats arg as the tapped position and truncates it with toInt,
                // so 2.0 gives 2. It dispatches AccountsResult and then returns Unit.
                val index = (arg as Number).toInt()
                (state as SelectAccountViewModel).dispatch(AccountsResult(index))
                Unit
            }
        }
    }
}

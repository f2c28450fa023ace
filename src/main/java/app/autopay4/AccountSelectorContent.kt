/*
 * Draws the body of an account picker in a content slot. It pads the top by the inset from the
 * given PaddingValues, shows a centred headline taken from uiState, and then builds an OptionList
 * from the accounts. mode decides how each element of the untyped accounts list is cast and which
 * listener sends taps on to onSelect.
 */
package app.autopay4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.entry.Entry
import app.clause.Anchor2
import app.style5.LabelStyle
import app.options.OptionList
import app.paymentaccounts.PaymentAccount
import app.actions.AccountSelectedHandler
import app.text.AppText
import app.theme.LocalAppTypography

class AccountSelectorContent(
    private val scrollState: ScrollState,
    private val uiState: Anchor2,
    private val accounts: List<*>,
    private val selectedPosition: Int?,
    private val onSelect: (Int) -> Unit,
    private val mode: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val contentModifier = androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.layout.d_2.d(Modifier)
                .padding(top = paddingValues.calculateTopPadding()),
            scrollState,
        )

        Column(modifier = contentModifier) {
            val typography = LocalAppTypography.current
            AppText(uiState, style = typography.headline, textAlign = TextAlign.Center)

            // mode 0 expects Entry elements and uses their schedule as the row label. Any other
            // mode expects PaymentAccount elements and uses their item. If the list holds the
            // other type, the cast fails at runtime.
            if (mode == 0) {
                val items = accounts.map { item -> (item as Entry).schedule }
                var selected: LabelStyle? = null
                // A non-null selectedPosition must lie within the list. For example, position 2 in
                // a two-item list throws. An empty list or a null position leaves no row selected.
                if (items.isNotEmpty() && selectedPosition != null) {
                    selected = items[selectedPosition]
                }
                // Keyed on onSelect, so the same listener instance survives recompositions until
                // the callback itself changes.
                val listener = remember(onSelect) { SelectionListener(onSelect) }
                OptionList(items, selected, listener)
            } else {
                val items = accounts.map { item -> (item as PaymentAccount).item }
                var selected: LabelStyle? = null
                if (items.isNotEmpty() && selectedPosition != null) {
                    selected = items[selectedPosition]
                }
                // Same selection rules as the mode 0 branch, but AccountSelectedHandler forwards
                // taps instead of SelectionListener.
                val listener = remember(onSelect) { AccountSelectedHandler(onSelect) }
                OptionList(items, selected, listener)
            }
        }
    }
}

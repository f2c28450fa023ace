/*
 * Holds every argument of PaymentDateSelectionContent and, when invoked with a Composer and an
 * int, calls it again with those stored values and the given composer. The int argument is
 * converted but not used; only the captured changed value feeds the flags.
 */
package app.payments4

import app.analytics2.AnalyticsTracker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import dates.CalendarDate
import dateselectionscreen.PaymentDateSelectionContent
import paymentui.AccountOption
import paymentui.PaymentSummary
import rows.RowModel
import app.layout5.e1_2
import kotlin.jvm.internal.Lambda

// Restarts the content composable with the same arguments
class DateSelectionContentLambda(
    val paddingValues: e1_2,
    val summary: PaymentSummary,
    val selectedAccount: AccountOption,
    val dateRow: RowModel,
    val hasAccounts: Boolean,
    val selectedDate: CalendarDate,
    val initialDate: CalendarDate,
    val enabled: Boolean,
    val viewModel: JazzPaymentAccountDateSelectionViewModel,
    val tracker: AnalyticsTracker,
    val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        PaymentDateSelectionContent(
            paddingValues,
            summary,
            selectedAccount,
            dateRow,
            hasAccounts,
            selectedDate,
            initialDate,
            enabled,
            viewModel,
            tracker,
            composer,
            updateChangedFlags(changed + 1 - (changed and 1))
        )
        return Unit
    }
}

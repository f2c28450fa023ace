/*
 * Maps report card confirmation inputs to screen updates, with mode choosing which input type is
 * expected and cast. Mode 0 builds content from the holder's details: the title, a shipping line
 * filled from address parts, and the continue label. Mode 1 ignores its input and builds the title
 * update. Mode 2 and every higher value pass a credential's or connection metadata's fields to
 * ScreenPresenter.createState.
 */
package app.reportcard.flow

import com.selvenia.android.R

import app.account4.AccountScreenFactory
import app.format.TextFactory
import app.reportcard.model.ConfirmTransfer
import app.toolbar.LabelStyle
import app.io2.LabeledConfig
import kotlin.jvm.internal.Lambda

class ReportCardConfirmationMapper(
    val presenter: ScreenPresenter,
    val mode: Int,
) : Lambda<Any?>(1), (Any) -> Any? {

    override fun invoke(o: Any): Any? {
        return when (mode) {
            0 -> {
                val c = o as ConfigHolder
                // This cast throws ClassCastException when the presenter's repository is not an
                // AccountScreenFactory.
                val repository = presenter.repository as AccountScreenFactory
                repository.javaClass
                val c3 = c.details
                val b = c3.title
                var p = TextFactory.text(b, null, false, 3)
                // The five pattern arguments go in the fixed order street line one, street line
                // two, city, region, postal code. A missing street line becomes an empty string,
                // so an address with one street line still fills all five slots.
                var names = listOf(
                    c3.shippingAddress.streetLines.getOrElse(0) { "" },
                    c3.shippingAddress.streetLines.getOrElse(1) { "" },
                    c3.shippingAddress.city,
                    c3.shippingAddress.region,
                    c3.shippingAddress.postalCode
                )
                var p1 = TextFactory.resource(
                    R.string.jazz_report_card_confirmation_information_shipping_to_pattern,
                    null,
                    names,
                    false,
                    10
                )
                val p2 = TextFactory.resource(R.string.jazz_continue_button, null, null, false, 14)
                ContentUpdate(ConfirmTransfer(p, p1, p2, true))
            }
            1 -> {
                val e = o as Marker
                val repository = presenter.repository as AccountScreenFactory
                repository.javaClass
                val p = TextFactory.resource(
                    R.string.jazz_report_card_confirmation_information_title, null, null, false, 14
                )
                val p5 = LabelStyle.subtitle
                TitleUpdate(LabeledConfig(p, p5, true))
            }
            2 -> {
                val f = o as Credential
                val f1 = f.label
                val e2 = f.details
                // Primary value, secondary value, label and details go in this order; the else
                // branch below passes the same fields from ConnectionMetadata.
                ScreenPresenter.createState(presenter, f.primaryValue, f.secondaryValue, f1, e2)
            }
            else -> {
                val g = o as ConnectionMetadata
                val f1 = g.label
                val g2 = g.details
                ScreenPresenter.createState(presenter, g.primaryValue, g.secondaryValue, f1, g2)
            }
        }
    }
}

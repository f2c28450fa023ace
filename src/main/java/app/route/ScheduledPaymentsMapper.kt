/*
 * Maps scheduled-payment inputs to pieces of screen state, picked by the kind given at
 * construction. All kinds share the owner for resources, the group mapper and the repository. Kind
 * 0 turns a PaymentState into the screen header. Kind 1 turns a ScheduledPaymentsResult into list
 * rows, an empty-state row or an error. Any other kind loads payments for an ItemRoute. The load
 * path builds a new kind 1 mapper with the same owner, so loaded results go through the same
 * mapping as kind 1.
 */
package app.route

import androidx.fragment.app.y_2

import catalog.PaymentTypeCatalog

import com.selvenia.android.R

import dates.DatePattern

import app.calendar.CalendarStyleHolder

import details.PaymentDetails

import feedback.ErrorMessage

import icons.PaymentIcons

import image.IconSpec

import app.reflect2.XC
import app.reflect2.ZO
import app.reflect2.Zk
import app.reflect2.ik_2
import app.reflect2.qk_2

import list.ListContent
import list.ListItem

import paymentmodel.ScheduledPayment

import payments.ScheduledPaymentGroup
import payments.ScheduledPaymentsFailure
import payments.ScheduledPaymentsResult
import payments.ScheduledPaymentsSuccess

import repository.ScheduledPaymentsRepository

import rows.DateHeaderRow
import rows.EmptyStateRow
import rows.PaymentRow

import screen.Header
import screen.HeaderStyle

import text.Accessibility

import textprovider.DefaultPaymentTextProvider

import uitext.UiTexts

class ScheduledPaymentsMapper(
    val owner: CalendarStyleHolder,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                // The PaymentState is only cast and never read, so every state gets the same
                // header.
                o as PaymentState
                (owner.resources as DefaultPaymentTextProvider).javaClass
                val title = UiTexts.fromResource(
                    R.string.jazz_tx_list_label_scheduled_payments,
                    null,
                    null,
                    false,
                    14,
                )
                val style = HeaderStyle.STANDARD
                val header = Header(title, style, true)
                HeaderResult(header)
            }
            1 -> {
                val result = o as ScheduledPaymentsResult
                // Success leads to payment rows or an empty-state row, and failure leads to an
                // error. Any other result type throws y_2.
                val state = if (result is ScheduledPaymentsSuccess) {
                    val groupMapper = owner.groupMapper as com.launchdarkly.sdk.l_2
                    groupMapper.javaClass
                    // Rows follow the order of the groups returned for result.payments.
                    val groups = com.launchdarkly.sdk.l_2.a(result.payments)
                    (owner.resources as DefaultPaymentTextProvider).javaClass
                    // An empty group list gives one empty-state row and no date headers.
                    if (!groups.isEmpty()) {
                        val rows = ArrayList<ListItem>()
                        // Each group adds one DateHeaderRow, then one PaymentRow per payment. For
                        // example, groups of 3 and 1 payments give 2 + 4 = 6 rows.
                        for (group in groups as ArrayList<ScheduledPaymentGroup>) {
                            val groupRows = ArrayList<ListItem>()
                            val groupDate = group.date
                            val hM = XC.hM()
                            val datePattern = qk_2.XM(
                                "",
                                ((hM or 0xffffb7eb.toInt()) and (hM.inv() or (-18453).inv())).toShort(),
                            )
                            // The header text is an Accessibility built from the pattern and the
                            // group date.
                            val dateText = Accessibility(datePattern, groupDate, null)
                            val header = DateHeaderRow(dateText)
                            // Date header rows carry no PaymentDetails; only payment rows do.
                            groupRows.add(ListItem(header, null, ""))
                            val payments = group.payments as Iterable<ScheduledPayment>
                            // Each payment is copied into a PaymentDetails, with the account
                            // reduced to its id. That object becomes the ListItem's second value,
                            // and it carries the id and isAutoPay fields the click mapping reads.
                            val paymentRows = payments.map { payment ->
                                val paymentDetails = PaymentDetails(
                                    payment.id,
                                    payment.reference,
                                    payment.title,
                                    payment.date,
                                    payment.type,
                                    payment.amount,
                                    payment.schedule,
                                    payment.account.id,
                                    payment.note,
                                    payment.state,
                                    payment.isAutoPay,
                                    payment.count,
                                )
                                val typeMappings = PaymentTypeCatalog.mappings
                                // The icon depends only on the payment type.
                                val iconRes = PaymentIcons.iconFor(payment.type)
                                val icon = IconSpec(iconRes, null, null, 6)
                                val title = UiTexts.fromString(payment.title, null, false, 3)
                                val isAutoPay = payment.isAutoPay
                                // Auto-pay rows show a fixed auto-pay subtitle. Other rows show
                                // the scheduled text, whose one argument is the payment date
                                // formatted with DatePattern.SHORT.
                                val subtitle = if (isAutoPay) {
                                    UiTexts.fromResource(R.string.jazz_scheduled_auto_pay, null, null, false, 14)
                                } else {
                                    val pattern = DatePattern.SHORT
                                    UiTexts.fromResource(
                                        R.string.jazz_scheduled_with_arg,
                                        null,
                                        listOf(UiTexts.fromDate(payment.date, pattern, null)),
                                        false,
                                        10,
                                    )
                                }
                                // Manual payments get the cancel label and auto-pay ones get
                                // manage. This matches the click mapping, where auto-pay opens a
                                // link and manual payments open the argument route.
                                val actionLabel = if (!isAutoPay) {
                                    UiTexts.fromResource(R.string.jazz_cancel, null, null, false, 14)
                                } else {
                                    UiTexts.fromResource(R.string.jazz_manage, null, null, false, 14)
                                }
                                val row = PaymentRow(title, actionLabel, subtitle, icon)
                                // The row tag depends on auto-pay status and comes from ik_2.qM or
                                // Zk.VM. Each call gets two shorts computed again from ZO.hM() or
                                // XC.hM().
                                val tag = if (isAutoPay) {
                                    val hM1 = ZO.hM()
                                    ik_2.qM(
                                        "",
                                        ((hM1 or 0xffffc44e.toInt()) and (hM1.inv() or (-15282).inv())).toShort(),
                                        (ZO.hM() xor 0xffffe37a.toInt()).toShort(),
                                    )
                                } else {
                                    val hM1 = XC.hM()
                                    Zk.VM(
                                        "",
                                        (((-5924).inv() and hM1) or (hM1.inv() and 0x1723.inv())).toShort(),
                                        (XC.hM() xor 0xffffc040.toInt()).toShort(),
                                    )
                                }
                                ListItem(row, paymentDetails, tag)
                            }
                            // The group's header comes first, then its payment rows, and the whole
                            // group is then appended to rows.
                            groupRows.addAll(paymentRows)
                            rows.addAll(groupRows)
                        }
                        val content = ListContent(rows)
                        PaymentsListContent(content)
                    } else {
                        // The empty state uses the no-scheduled-payments title, so the list then
                        // holds exactly one item.
                        val title = UiTexts.fromResource(R.string.jazz_no_scheduled_payments, null, null, false, 14)
                        val message = UiTexts.fromString("", null, false, 3)
                        val emptyRow = EmptyStateRow(null, title, null, message, null, null, 48)
                        val items = listOf(ListItem(emptyRow, null, ""))
                        val content = ListContent(items)
                        PaymentsListContent(content)
                    }
                } else {
                    // Only ScheduledPaymentsFailure is accepted here; any other result that is not
                    // a success throws y_2.
                    if (result !is ScheduledPaymentsFailure) {
                        throw y_2(12)
                    }
                    (owner.resources as DefaultPaymentTextProvider).javaClass
                    // Every failure shows the same resource message, because the failure's own
                    // contents are never read.
                    val message = UiTexts.fromResource(R.string.we_cant_process_this_atm, null, null, false, 14)
                    val error = ErrorMessage(message, null)
                    PaymentsListError(error)
                }
                state
            }
            else -> {
                // Any kind other than 0 or 1 treats its input as an ItemRoute and loads payments
                // for that id from the repository.
                val request = o as ItemRoute
                val payments = (owner.repository as ScheduledPaymentsRepository).load(request.id)
                // The new kind 1 mapper is wrapped by zs.q_2 and passed with the loaded payments
                // to r90.f_2, so the success, empty and failure mapping above is reused.
                val mapper = ScheduledPaymentsMapper(owner, 1)
                val rxMapper = zs.q_2(22, mapper)
                // The LOADING and FAILED statuses are passed through k and x, each wrapped by
                // e90.j_2.r.
                r90.f_2(payments, rxMapper, 1).h()
                    .k(e90.j_2.r(PaymentsListStatus.LOADING))
                    .x(e90.j_2.r(PaymentsListStatus.FAILED))
            }
        }
}

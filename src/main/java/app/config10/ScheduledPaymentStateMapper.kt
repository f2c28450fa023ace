/*
 * Turns scheduled payment inputs into screen states, with mode choosing the step. Mode 0 wraps the
 * given payment args in a ScheduledPaymentScreenState with a fixed top bar title. Mode 1 picks the
 * first active payment from a PaymentsResult and makes a ScheduledPaymentFound or
 * ScheduledPaymentError. Any other mode fetches payments from the repository in host.c and maps
 * each result through a mode-1 mapper on the same host. Every details object is built by the
 * factory held in host.d.
 */
package app.config10

import androidx.appcompat.widget.x_2
import com.selvenia.android.R
import designsystem.TitleStyle
import designsystem.TopBarTitle
import details.ScheduledPayment
import errors.ErrorMessage
import repository.ScheduledPaymentsRepository
import resources.TextResources
import results.PaymentsFailed
import results.PaymentsLoaded
import results.PaymentsResult

class ScheduledPaymentStateMapper(
    val host: x_2,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> mapPaymentDetails(value as ScheduledPaymentArgs)
            1 -> mapPaymentList(value as PaymentsResult)
            else -> loadPayments(value as ScheduledPaymentRequest)
        }
    }

    private fun mapPaymentDetails(args: ScheduledPaymentArgs): Any {
        val factory = host.d as DefaultScheduledPaymentDetailsFactory
        val payment = args.payment
        val title = TextResources.fromResource(R.string.jazz_tx_scheduled_payment, null, null, false, 14)
        val topBarTitle = TopBarTitle(title, TitleStyle.STANDARD, true)
        val details = factory.create(payment)
        return ScheduledPaymentScreenState(topBarTitle, details)
    }

    private fun mapPaymentList(result: PaymentsResult): Any {
        val factory = host.d as DefaultScheduledPaymentDetailsFactory
        return when (result) {
            is PaymentsLoaded -> {
                // Shows the first active payment, or an error when there is none.
                val item = result.items.firstOrNull { it.isActive }
                // Example: items [A inactive, B active, C active] give B, while an empty list or
                // one with no active item goes to the error branch.
                if (item != null) {
                    // Copies the item field by field, taking only the account number from
                    // item.account.
                    val details = factory.create(
                        ScheduledPayment(
                            item.id,
                            item.name,
                            item.label,
                            item.createdAt,
                            item.status,
                            item.updatedAt,
                            item.type,
                            item.account.number,
                            item.reference,
                            item.schedule,
                            item.isActive,
                            item.position
                        )
                    )
                    ScheduledPaymentFound(details)
                } else {
                    val message = TextResources.fromResource(R.string.we_cant_process_this_atm, null, null, false, 14)
                    ScheduledPaymentError(ErrorMessage(message, null))
                }
            }
            is PaymentsFailed -> {
                // Uses the same message as the no-active-item case, so callers get an identical
                // ScheduledPaymentError for both.
                val message = TextResources.fromResource(R.string.we_cant_process_this_atm, null, null, false, 14)
                ScheduledPaymentError(ErrorMessage(message, null))
            }
        }
    }

    private fun loadPayments(request: ScheduledPaymentRequest): Any {
        val payments = (host.c as ScheduledPaymentsRepository).getScheduledPayments(request.id)
        val mapper = ScheduledPaymentStateMapper(host, 1)
        val function = MappingFunction(1, mapper)
        // The stream from f_2 is then passed through h(), then k with the LOADING state and x with
        // the FAILED state, in that order.
        return r90.f_2(payments, function, 1).h()
            .k(e90.j_2.r(ScheduledPaymentStates.LOADING))
            .x(e90.j_2.r(ScheduledPaymentStates.FAILED))
    }
}

/*
 * Maps API responses by mode. Mode 0 pulls one nested value out of a ValueResponse, and any other
 * mode turns a PaymentsResponse into StatsRecord items, parsing dates with the service's parser
 * and time zone. Every required field that is null makes requireNotNull throw
 * IllegalArgumentException.
 */
package app.history.mapping

import api.PaymentsResponse
import api.ValueResponse
import dates.DateParser
import app.reflect2.Gk
import app.reflect2.ZO
import app.reflect2.mk_2
import app.reflect2.uy_2
import app.value.StatsRecord
import transactions.TransactionService
import app.zone.TransactionServiceImpl

class ResponseMapper(
    val mode: Int,
    private val receiver: TransactionService
) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        return when (mode) {
            0 -> mapValueResponse(response as ValueResponse)
            else -> mapPaymentsResponse(response as PaymentsResponse)
        }
    }

    private fun mapValueResponse(response: ValueResponse): Any {
        val value = response.data?.result?.item?.entry?.value
        return requireNotNull(value) {
            mk_2.UA("", (ZO.hM() xor 0xfffff99c.toInt()).toShort(), (ZO.hM() xor 0xffffd525.toInt()).toShort())
        }
    }

    private fun mapPaymentsResponse(response: PaymentsResponse): List<StatsRecord> {
        val service = receiver as TransactionServiceImpl
        // A null data, page or payments list yields an empty list, and null entries are dropped
        // before mapping.
        return response.data?.page?.payments?.filterNotNull().orEmpty().map { payment ->
            val message = Gk.xM("", (uy_2.hM() xor 0xffff9fcd.toInt()).toShort())
            val id = requireNotNull(payment.id) { message }
            val endDate = requireNotNull(payment.endDate) { message }
            val zone = TransactionServiceImpl.timeZone
            val parser = service.dateParser
            val endMillis = DateParser.parseMillis(parser, endDate, zone)
            val startDate = requireNotNull(payment.startDate) { message }
            val startMillis = DateParser.parseMillis(parser, startDate, zone)
            val amount = requireNotNull(payment.amount) { message }.toDouble()
            // The argument order is amount first, then the parsed start and end dates, then id.
            StatsRecord(amount, startMillis, endMillis, id)
        }
    }
}

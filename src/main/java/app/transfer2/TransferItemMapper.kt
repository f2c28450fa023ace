/*
 * Kind chooses the role. For 0 and 1 it maps a Transfer list through the holder's transferMapper
 * and keeps the list order. For any other kind it wraps the string input in a TransferIdEvent and
 * gives it to the holder as a callback.
 */
package app.transfer2

import app.transfermodel.Transfer

class TransferItemMapper(
    private val kind: Int,
    private val holder: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dto: Any?): Any? {
        return when (kind) {
            0 -> {
                // The list cast does not check element types, so a wrong element fails only when
                // mapToUi receives it.
                val dtos = dto as List<Transfer>
                val mapper = (holder as TransferMapperHolder).transferMapper
                dtos.map { transfer -> mapper.mapToUi(transfer) }
            }
            1 -> {
                val dtos = dto as List<Transfer>
                val mapper = (holder as TransferMapperHolder).transferMapper
                dtos.map { transfer -> mapper.mapToUi(transfer) }
            }
            else -> {
                val event = TransferIdEvent(dto as String)
                (holder as (TransferIdEvent) -> Unit)(event)
            }
        }

    }
}

/*
 * Shared one-argument function that maps a cancel intent to a TransferResultEffect with a null
 * value, joined by plus with a TransferEventEffect carrying a fresh ConsumableEvent.
 */
package app.dispatch3

import app.effects.Effects
import app.events.ConsumableEvent
import kotlin.jvm.internal.Lambda

class ConfirmTransferRequest(arity: Int) : Lambda<Any?>(arity), (CancelTransferIntent) -> Any? {

    override fun invoke(intent: CancelTransferIntent): Any? =
        Effects.of(TransferResultEffect(null)).plus(Effects.of(TransferEventEffect(ConsumableEvent())))

    companion object {
        @JvmField
        val INSTANCE = ConfirmTransferRequest(1)
    }
}

/*
 * Maps a cancel event to a CancelScreenResult: CancelAction.None gives a result wrapping null,
 * CancelAction.Dismiss one wrapping a fresh MapValue, and any other event throws.
 */
package app.savings.cancel

import androidx.fragment.app.y_2
import annotation.values.MapValue

class CancelStateMapper(private val receiver: CardSession) : Function1<CancelEvent, CancelScreenResult> {
    override fun invoke(p1: CancelEvent): CancelScreenResult {
        return CancelScreenResult(
            when (p1) {
                CancelAction.None -> null
                CancelAction.Dismiss -> MapValue()
                else -> throw y_2(12)
            }
        )
    }
}

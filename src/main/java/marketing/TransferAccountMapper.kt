/*
 * Function reference over a TileEventHandler receiver that turns a tile event into a TileLink. A
 * shown tile yields a link carrying a new ConsumableEvent, and a dismissed tile yields one with
 * none.
 */
package marketing

import androidx.fragment.app.y_2
import app.events.ConsumableEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.tiles.DismissedTileState
import app.tiles.ShownTileState
import app.tiles.TileEvent
import tiles.TileEventHandler
import app.tiles.TileLink

class TransferAccountMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (TileEvent) -> TileLink {

    override fun invoke(event: TileEvent): TileLink {
        receiver as TileEventHandler
        val action: ConsumableEvent?
        if (event == ShownTileState) {
            action = ConsumableEvent()
        } else {
            // Only ShownTileState and DismissedTileState are handled. Any other event throws
            // y_2(12).
            if (event != DismissedTileState) {
                throw y_2(12)
            }
            action = null
        }
        return TileLink(action)
    }
}

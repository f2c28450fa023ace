/*
 * Maps an incoming event to a result value, and kind chooses the mapping; the companion keeps one
 * shared instance for each kind from 0 to 4. Kind 0 turns copied text into a dispatch result that
 * also shows a success snackbar. Kinds 1 and 2 return fixed empty results. Kind 3 turns a
 * transfer-data event into a wrapped payload, and any other kind unwraps the result of a
 * ReloadEvent.
 */
package app.virtualcard

import com.selvenia.android.R
import app.collections.EventType
import app.flow25.Subscription
import app.message.IndexedEntry
import app.payloads.BooleanPayload
import app.text.textOf
import annotation.values.MapValue
import app.virtualcard.data.CardDispatchAnchor
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.kT

class VirtualCardCopyHandler(
    val kind: Int
) : (Any) -> Any {
    /**
     * Each branch casts p1 to the type it expects, so passing the wrong event throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return CardDispatchResult(
                message = CardDispatchAnchor(
                    snackbarMessage = Subscription(
                        icon = IndexedEntry(R.drawable.checkmark_circle),
                        title = textOf(R.string.virtual_card_details_copied),
                        type = EventType.Success,
                        6000L,
                    ),
                    value = (p1 as TextEvent).text,
                )
            )
            1 -> return ItemClickAction.Empty
            2 -> return ConfirmationEmpty
            // This when is used as a value, so it must cover every ConfirmTransferDataHolderBase:
            // a toggle gives a one-entry map value holding the boolean, and a reset gives a
            // wrapper around null.
            3 -> return when (val copyEvent = p1 as ConfirmTransferDataHolderBase) {
                is ToggleEvent -> {
                    val payload = BooleanPayload(copyEvent.enabled)
                    val first = kT.hM()
                    val offset = ((first or 0x7668) and (first.inv() or 30312.inv())).toShort().toInt()
                    val second = kT.hM()
                    val step = ((second or 0x75ec) and (second.inv() or 30188.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    while (cursor.xC()) {
                        val code = cursor.KC()
                        val glyph = Qh.hM(code)
                        val value = glyph.Ih(code)
                        val product = index * step
                        // The bit expression equals offset xor (index * step), so each position
                        // gets its own shift; offset and step each reduce to an xor of the fetched
                        // value with its own repeated constant.
                        codes[index] = glyph.xh(value - ((offset.inv() and product) or (product.inv() and offset)))
                        index++
                    }
                    ObjectWrapper(MapValue(androidx.activity.b_2.u(String(codes, 0, index), payload)))
                }
                ResetEvent -> ObjectWrapper(null)
            }
            else -> return (p1 as ReloadEvent).result
        }
    }

    companion object {
        val copyDetails: VirtualCardCopyHandler = VirtualCardCopyHandler(0)
        val itemClick: VirtualCardCopyHandler = VirtualCardCopyHandler(1)
        val confirmation: VirtualCardCopyHandler = VirtualCardCopyHandler(2)
        val transferData: VirtualCardCopyHandler = VirtualCardCopyHandler(3)
        val reloadResult: VirtualCardCopyHandler = VirtualCardCopyHandler(4)
    }
}

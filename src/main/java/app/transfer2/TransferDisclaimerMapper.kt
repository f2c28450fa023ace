/*
 * Turns a list of outcomes into either a disclaimer screen state or a list of mapped items,
 * depending on kind. Kind 0 reads a boolean feature flag, picks deposit or withdrawal disclaimer
 * text from the transfer's direction and wraps the list with a title; other kinds delegate to
 * mapItems. The owner and context are cast per kind, so each kind needs matching types or the cast
 * throws.
 */
package app.transfer2

import app.bridge.ScreenDependencies
import app.direction.TransferDirection
import app.event.Event2
import app.event.EventRecord
import app.event.SessionBase
import app.event.SessionRecord2
import app.event.SessionRecordBase
import app.flags.client.FlagClient
import app.geom.ItemList
import app.model25.Outcome
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeySeed
import app.text4.TextFactory
import com.selvenia.android.R

/**
 * Kind 0 builds the disclaimer state for a transfer list; the other kinds map each
 * item through the list model's item factory.
 */
class TransferDisclaimerMapper(
    val kind: Int,
    val owner: Any,
    val context: Any
) : (List<Outcome>) -> Any {

    fun mapItems(list: List<Outcome>): List<Any?> = when (kind) {
        1 -> {
            val model = owner as TransferListViewModel
            val event = context as Event2
            // Each item is marked only when pending external transfers coexist with an EventRecord
            // state; the condition is the same for every item.
            list.map { model.itemFactory.create(it, event.isPendingExternalTransfers && event.state is EventRecord) }
        }
        else -> {
            val model = owner as TransferListViewModel
            val record: SessionBase = context as SessionRecordBase
            // Same mapping, but the flag requires the record itself to be a SessionRecord2.
            list.map { model.itemFactory.create(it, record.isPendingExternalTransfers && record is SessionRecord2) }
        }
    }

    override fun invoke(list: List<Outcome>): Any = when (kind) {
        0 -> {
            val holder = owner as ScreenDependencies
            val direction = (context as TransferArgs).transfer.direction
            val flags = holder.flags as FlagClient
            // Decode the flag key
            val keySeed = (KeySeed.seed() xor -0x6ea2).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val codec = CharCodec.of(ch)
                // Each key code is the decoded character minus the sum of the seed and its index.
                keyCodes[keyLength] = codec.encode(codec.decode(ch) - (keySeed + keyLength))
                keyLength++
            }
            val enabled = flags.getBoolean(String(keyCodes, 0, keyLength), false)
            val disclaimer = when (direction) {
                TransferDirection.DEPOSIT -> TextFactory.fromResource(R.string.track_transfer_disclaimer)
                TransferDirection.WITHDRAWAL -> TextFactory.fromResource(R.string.track_transfer_withdrawal_disclaimer)
            }
            val title = TextFactory.fromResource(R.string.track_transfer_title)
            // The flag value is carried into the state as read, and the title text is the same for
            // both directions.
            TransferDisclaimerState(ItemList(list), title, disclaimer, enabled)
        }
        1 -> mapItems(list)
        else -> mapItems(list)
    }
}

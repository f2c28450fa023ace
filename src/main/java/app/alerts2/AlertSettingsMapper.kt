/*
 * Adapts Store functions into one-argument function references chosen by index. Index 0 turns an
 * AlertSettingsResult into an AlertSettingsState, and any other index turns a
 * TransactionAlertState into a TransactionAlertMode. The constructor computes the reference name
 * and signature passed to FunctionReferenceImpl, using one decoder path for index 1 and another
 * for every other index. Inputs that match no case throw y_2(12) instead of falling back to a
 * default.
 */
package app.alerts2

import alertdata.AlertTypeData
import alertdomain.AlertSettingsFailure
import alertdomain.AlertSettingsResult
import alertdomain.AlertSettingsSuccess
import alertdomain.TransactionAlertState
import alertdomain.TransactionAlertStates
import alertmodel.AlertPreferences
import alertmodel.AlertType
import alertmodel.ChannelType
import alertsettings.Store
import androidx.fragment.app.y_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import crypt.DualKeyText
import crypt.MaskSource
import crypt.MaskedText
import crypt.NonceSource
import crypt.ShiftSource
import crypt.ShortKeyText
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound receiver is store and the arity is 1. The name and signature branches single out only
 * index 1, so index 0 shares the else decoders with all other indexes, even though invoke treats 0
 * as its own case.
 */
class AlertSettingsMapper(val index: Int, store: Store) : FunctionReferenceImpl(1, store, Store::class.java, when (index) {
        1 -> run {
            val shiftSeed = ShiftSource.value()
            DualKeyText.decode(
                "",
                ((shiftSeed or 0xffffca4b.toInt()) and (shiftSeed.inv() or (-13749).inv())).toShort(),
                (ShiftSource.value() xor 0xffffbcce.toInt()).toShort(),
            )
        }
        else -> ShortKeyText.decode("", (NonceSource.value() xor 0xffffadbc.toInt()).toShort())
    }, when (index) {
        1 -> run {
            // Decodes the reference signature
            val shiftSeed = ShiftSource.value()
            // key and step come from two separate ShiftSource reads made while the reference is
            // being constructed.
            val key = (((-32364).inv() and shiftSeed) or (shiftSeed.inv() and 0x7e6b.inv())).toShort()
            val step = (ShiftSource.value() xor 0xffff8054.toInt()).toShort()
            // One output slot per char of the input; position never exceeds the number of code
            // points read, so codes always has room.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                // The carry loop adds position to key without using +: xor gives the bitwise sum
                // and the shifted and gives the carry, repeating until no carry remains. For
                // example, key 5 and position 3 give sum 6 with carry 2, then 4 with carry 4, then
                // 0 with carry 8, and finally 8 with carry 0.
                var sum = key.toInt()
                var carry = position
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // The same carry addition now adds the decoded code point, so sum ends as key +
                // position + decoded.
                while (decoded != 0) {
                    val partial = sum xor decoded
                    decoded = (sum and decoded) shl 1
                    sum = partial
                }
                // step is subtracted last, and the codec that decoded this code point re-encodes
                // the result.
                codes[position] = codec.encode(sum - step)
                // This carry loop increments position by one, so position serves both as the write
                // index and as the running count used when building the string.
                var increment = 1
                while (increment != 0) {
                    val next = position xor increment
                    increment = (position and increment) shl 1
                    position = next
                }
            }
            // Only the first position entries are used, which matches the number of code points
            // written.
            String(codes, 0, position)
        }
        else -> run {
            val maskSeed = MaskSource.value()
            MaskedText.decode("", (((-16868).inv() and maskSeed) or (maskSeed.inv() and 0x41e3.inv())).toShort())
        }
    }, 0), (Any?) -> Any {
    // Index 0 expects an AlertSettingsResult and the other indexes expect a TransactionAlertState;
    // a mismatched argument fails the cast with ClassCastException.
    override fun invoke(p1: Any?): Any = when (index) {
        0 -> {
            val result = p1 as AlertSettingsResult
            val state: AlertSettingsState
            // A failure maps to the unavailable state with no payload; a result that is neither a
            // failure nor a success throws.
            if (result is AlertSettingsFailure) {
                state = AlertSettingsUnavailable
            } else {
                if (result !is AlertSettingsSuccess) {
                    throw y_2(12)
                }
                val settings = result.settings
                // Only the all-transactions type is handled; any other type throws.
                when (settings.type) {
                    AlertTypeData.ALL_TRANSACTIONS -> {
                        val alertType = AlertType.TRANSACTION_ALERT_ALL_TRANSACTIONS
                        // Channels are matched by ordinal, so reordering the source enum changes
                        // which ChannelType each one becomes; ordinals above 3 throw.
                        val channels = settings.channels.map { channel ->
                            when (channel.ordinal) {
                                0 -> ChannelType.EMAIL_ADDRESS
                                1 -> ChannelType.MOBILE_ALERT
                                2 -> ChannelType.POSTAL
                                3 -> ChannelType.TEXT_MESSAGE
                                else -> throw y_2(12)
                            }
                        }
                        // The enabled flag and the mapped channels, kept in source order, form the
                        // loaded preferences.
                        state = AlertSettingsLoaded(AlertPreferences(settings.enabled, channels))
                    }
                    else -> throw y_2(12)
                }
            }
            state
        }

        else -> {
            val alertState = p1 as TransactionAlertState
            val mode: TransactionAlertMode
            // The state is compared by equality against the two known states; any third value
            // throws.
            if (alertState == TransactionAlertStates.primary) {
                mode = TransactionAlertMode.primary
            } else {
                if (alertState != TransactionAlertStates.secondary) {
                    throw y_2(12)
                }
                mode = TransactionAlertMode.secondary
            }
            mode
        }
    }
}

/*
 * Turns OTP channel selection states into a screen card or a wrapped result, depending on kind.
 * Kind 0 builds a card with a blank header, title, description and disclaimer texts and one tagged
 * option per channel. It picks an email or phone label format by comparing each channel id with
 * values computed at run time and throws for any other id. Kinds 1 and 2 wrap a fresh map value or
 * null. Every remaining kind builds a path from a computed prefix, the channel id and an optional
 * qualifier suffix, and pairs it with metadata holding the channel secret and the item list.
 */
package app.model13

import androidx.activity.b_2
import androidx.appcompat.widget.x_2
import app.collections.MapBuilder
import channels.ItemList
import channels.OtpChannel
import com.selvenia.android.R
import iterables.Iterables
import app.reflect2.Gk
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.qG
import app.reflect2.uy_2
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import options.OptionLabel
import payloads.Disk
import payloads.ThunkFactory
import annotation.values.MapValue
import annotation.values.ResponseOptions
import app.text.TextFactory
import tuples.Pair2
import app.coroutine.Lists

// Traduce cada estado de la selección de canal OTP (según kind) a su resultado.
class OtpSelectionStateMapper(private val context: x_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 receives anything other than an
                // OtpChannels value.
                val request = input as OtpChannels
                val channels: List<OtpChannel> = request.reference
                val header = LabeledConfig(TextFactory.fromString("", null, false, 3), SubtitleLabel.standard, true)
                val title = TextFactory.fromResource(R.string.login_otp_selection_title, null, null, false, 14)
                val description = TextFactory.fromResource(R.string.login_otp_selection_description, null, null, false, 14)
                val disclaimer = TextFactory.fromResource(R.string.login_otp_selection_disclaimer, null, null, false, 14)
                val options = ArrayList<Tagged>(Iterables.sizeOrDefault(channels, 10))
                for (channel in channels) {
                    val type = channel.id
                    // The id to compare against is computed from a seed on each iteration rather
                    // than held as a constant.
                    val emailSeed = uy_2.hM()
                    val showsEmailOption = type == Kk.ZM(
                        "",
                        ((emailSeed or 0xfffffab2.toInt()) and (emailSeed.inv() or (-1358).inv())).toShort()
                    )
                    val contact = channel.secret
                    // Email channels use the email format, with the contact as the single format
                    // argument.
                    val label = if (showsEmailOption) {
                        TextFactory.fromResource(R.string.login_otp_selection_email_option_format, null, Lists.wrap(contact), false, 10)
                    } else {
                        val phoneSeed = kT.hM()
                        // Any id that matches neither the email value nor the phone value is
                        // rejected, so the first unknown channel aborts the whole card and nothing
                        // is returned.
                        if (type != Gk.xM("", ((phoneSeed or 0x6140) and (phoneSeed.inv() or 24896.inv())).toShort())) {
                            val errorSeed = qG.hM()
                            val errorKey = ((errorSeed or 0xffff98ba.toInt()) and (errorSeed.inv() or (-26438).inv())).toShort().toInt()
                            val stepSeed = qG.hM()
                            val errorStep = (((-30677).inv() and stepSeed) or (stepSeed.inv() and 0x77d4.inv())).toShort().toInt()
                            // The message buffer is sized by the source length and filled one code
                            // at a time as the cursor advances.
                            val errorCodes = IntArray("".length)
                            val errorCursor = kC("")
                            var errorIndex = 0
                            while (errorCursor.xC()) {
                                val code = errorCursor.KC()
                                val codec = Qh.hM(code)
                                // Each code is reduced by the index times the step, xor the key,
                                // before it is stored at the current index.
                                errorCodes[errorIndex] = codec.xh(codec.Ih(code) - ((errorIndex * errorStep) xor errorKey))
                                // This carry loop adds one to the index using only xor and shifted
                                // and bits. For example, index 3 with carry 1 passes through 2 and
                                // then 0 before ending at 4.
                                var carry = 1
                                while (carry != 0) {
                                    val next = errorIndex xor carry
                                    carry = (errorIndex and carry) shl 1
                                    errorIndex = next
                                }
                            }
                            // The index doubles as the count of filled codes, so only that many
                            // are turned into the message.
                            val message = String(errorCodes, 0, errorIndex)
                            // The channel's string form is appended to the message, so the failure
                            // text includes the channel.
                            throw IllegalStateException(StringBuilder(message).append(channel).toString())
                        }
                        TextFactory.fromResource(R.string.login_otp_selection_phone_option_format, null, Lists.wrap(contact), false, 10)
                    }
                    // Options keep the order of the input channels, and each one is tagged with
                    // its own channel.
                    options.add(Tagged(OptionLabel(null, label, null, 8), channel))
                }
                return Card2(header, title, description, disclaimer, options)
            }
            1 -> {
                // The credentials are only type-checked; the result is a wrapper around a newly
                // created MapValue.
                input as Credentials
                return Wrapper(MapValue())
            }
            2 -> {
                // A blank state maps to a wrapper that holds null.
                input as Blank
                return Wrapper(null)
            }
            else -> {
                // Every kind above 2, and any negative kind, ends up here and needs a Group input.
                val group = input as Group
                val channel: OtpChannel = group.channel
                val items = group.items

                val qualifierKey = (kT.hM() xor 0x661f).toShort().toInt()
                val qualifierCodes = IntArray("".length)
                val qualifierCursor = kC("")
                var qualifierIndex = 0
                while (qualifierCursor.xC()) {
                    val code = qualifierCursor.KC()
                    val codec = Qh.hM(code)
                    val value = codec.Ih(code)
                    // The shift starts at the key, and the carry loop adds the index to it, so
                    // each code is reduced by key plus index. For example, key 5 at index 3 passes
                    // through 6, 4 and 0 before ending at 8.
                    var shift = qualifierKey
                    var carry = qualifierIndex
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    qualifierCodes[qualifierIndex] = codec.xh(value - shift)
                    qualifierIndex++
                }
                val qualifierPrefix = String(qualifierCodes, 0, qualifierIndex)
                val qualifier = channel.qualifier
                // The combined string is built even when the qualifier is null, but it is only
                // used when a qualifier exists.
                val qualified = StringBuilder(qualifierPrefix).append(qualifier).toString()
                // sin calificador el sufijo queda vacío
                val suffix = if (qualifier != null) qualified else ""

                val pathKey = (qG.hM() xor 0xffffd900.toInt()).toShort().toInt()
                val pathSeed = qG.hM()
                val pathOffset = (((-31329).inv() and pathSeed) or (pathSeed.inv() and 0x7a60.inv())).toShort().toInt()
                val pathCodes = IntArray("".length)
                val pathCursor = kC("")
                var pathIndex = 0
                while (pathCursor.xC()) {
                    val code = pathCursor.KC()
                    val codec = Qh.hM(code)
                    // The expression (a and b) + (a or b) equals a + b, so each code drops by the
                    // key plus the index plus the offset.
                    pathCodes[pathIndex] = codec.xh(codec.Ih(code) - ((pathKey and pathIndex) + (pathKey or pathIndex)) - pathOffset)
                    var carry = 1
                    while (carry != 0) {
                        val next = pathIndex xor carry
                        carry = (pathIndex and carry) shl 1
                        pathIndex = next
                    }
                }
                val pathPrefix = String(pathCodes, 0, pathIndex)
                // The path is built from the prefix builder, the channel id and the suffix, which
                // may be empty.
                val path = b_2.n(StringBuilder(pathPrefix), channel.id, suffix)
                val channelPayload = ThunkFactory(channel.secret)

                val channelKeySeed = ZO.hM()
                // The expression (s and s) + (s or s) is twice the shift s, so with the third term
                // each code drops by three times the shift plus the index.
                val channelKeyShift = ((channelKeySeed or 0xffffdd0a.toInt()) and (channelKeySeed.inv() or (-8950).inv())).toShort().toInt()
                val channelKeyCodes = IntArray("".length)
                val channelKeyCursor = kC("")
                var channelKeyIndex = 0
                while (channelKeyCursor.xC()) {
                    val code = channelKeyCursor.KC()
                    val codec = Qh.hM(code)
                    channelKeyCodes[channelKeyIndex] = codec.xh(
                        codec.Ih(code) - ((channelKeyShift and channelKeyShift) + (channelKeyShift or channelKeyShift) + channelKeyShift + channelKeyIndex)
                    )
                    // This step also adds one. For example, index 2 gives (2 and 1) + (2 or 1),
                    // which is 0 + 3 = 3.
                    channelKeyIndex = (channelKeyIndex and 1) + (channelKeyIndex or 1)
                }
                val channelKey = String(channelKeyCodes, 0, channelKeyIndex)
                // The channel secret is stored under the first computed key.
                val channelEntry = Pair2(channelKey, channelPayload)
                val itemsPayload = Disk(ItemList(items))

                val itemsKeySeed = qG.hM()
                val itemsKeyShift = ((itemsKeySeed or 0xffffdc59.toInt()) and (itemsKeySeed.inv() or (-9127).inv())).toShort().toInt()
                val itemsKeyCodes = IntArray("".length)
                val itemsKeyCursor = kC("")
                var itemsKeyIndex = 0
                while (itemsKeyCursor.xC()) {
                    val code = itemsKeyCursor.KC()
                    val codec = Qh.hM(code)
                    // Unlike the other loops, this offset is the key xor the index rather than a
                    // sum.
                    itemsKeyCodes[itemsKeyIndex] = codec.xh(codec.Ih(code) - (itemsKeyShift xor itemsKeyIndex))
                    itemsKeyIndex++
                }
                val itemsKey = String(itemsKeyCodes, 0, itemsKeyIndex)
                // Two entries go to the map builder: the secret first, then the items.
                val entries = arrayOf(channelEntry, Pair2(itemsKey, itemsPayload))
                val metadata = MapBuilder.of(entries)
                // The path, a false flag, the metadata and the value 2 go into the response
                // options, wrapped in the same way as kinds 1 and 2.
                return Wrapper(ResponseOptions(path, false, metadata, 2))
            }
        }
    }
}

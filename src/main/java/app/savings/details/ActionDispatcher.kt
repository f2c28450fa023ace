/*
 * Turns request objects, parse errors and comment entries into view objects, booleans or `Cause1`
 * error wrappers, choosing the branch by `caseIndex`, which the companion fixes once per shared
 * instance. Error branches build their message texts, format patterns and map keys at run time.
 * They walk a string with `CharCursor`, run each code point through its `CharCodec`, shift it by
 * an amount that depends on the position and on values read from the source objects, and encode it
 * back. `formatLabel` is computed on every call before dispatch, but only cases 8 and 9 pass it on
 * to `FormatHelper.format`.
 */
package app.savings.details

import api.CommentSectionErrorParseCause1
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.FormatDecoder
import codec.KeySource
import codec.MaskSource
import codec.MessageDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PatternDecoder
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.reflect2.ShortTable
import codec.TextDecoder
import errors.AddCommentError
import errors.DefaultError
import events.CommentType0
import events.EventItem
import app.payloads.StringPayload
import app.account5.FormatHelper
import kotlin.jvm.internal.Lambda

/**
 * Several one-argument functions in one class; [caseIndex] selects which one runs.
 */
class ActionDispatcher(@JvmField val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val labelSeed = SeedSource.get()
        val labelSeed2 = SeedSource.get()
        // Each short argument is the bitwise complement of a seed XOR a constant. For example,
        // `(0x5610 and s) or (s.inv() and 0x5610.inv())` keeps exactly the bits where `s` and
        // `0x5610` agree.
        val formatLabel = TextDecoder.decode(
            "",
            (((-22033).inv() and labelSeed) or (labelSeed.inv() and 0x5610.inv())).toShort(),
            (((-25967).inv() and labelSeed2) or (labelSeed2.inv() and 0x656e.inv())).toShort()
        )
        // Cases 0–2 only cast `p1`, so a wrong input type fails with a `ClassCastException`, and
        // then return a fixed value. Every index outside 0–9 falls to the `else` branch.
        when (caseIndex) {
            0 -> {
                p1 as KeepStatisticsRequest
                return KeepStatistics0
            }

            1 -> {
                p1 as HeaderRequest
                return BottomSheetHeaderItem(null)
            }

            2 -> {
                p1 as SettingsRequest
                return AppSettingsActivity0
            }

            3 -> {
                val error = p1 as AddInstantReplyUsecaseParseApiError
                val result: Cause1
                // Only the three listed subtypes are handled. Any other subtype reaches the throw
                // below.
                if (error is AddInstantReplyUsecaseParseApiErrorError) {
                    // decode the message text
                    val key = (MaskSource.get() xor 0xffffc1a8.toInt()).toShort()
                    // The array has one slot per UTF-16 unit of the source. Only the first
                    // `messageIndex` slots are filled and used, because a code point may use two
                    // units.
                    val messageCodes = IntArray("".length)
                    val messageCursor = CharCursor("")
                    var messageIndex = 0
                    while (messageCursor.hasNext()) {
                        val codePoint = messageCursor.next()
                        val codec = CharCodec.of(codePoint)
                        var decoded = codec.decode(codePoint)
                        val tableValue = ShortTable.values[messageIndex % ShortTable.values.size]
                        // `(k and k) + (k or k)` is `2*k`, and the loop then adds `messageIndex`.
                        // Each output is therefore `decoded + (table[i % size] xor (2*key + i))`.
                        // With key 1 and index 2, the value XORed with the table entry is 4.
                        var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                        var carry = messageIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        var mixed = tableValue.toInt() xor sum
                        while (decoded != 0) {
                            val next = mixed xor decoded
                            decoded = (mixed and decoded) shl 1
                            mixed = next
                        }
                        messageCodes[messageIndex] = codec.encode(mixed)
                        // `(i and 1) + (i or 1)` equals `i + 1`.
                        messageIndex = (messageIndex and 1) + (messageIndex or 1)
                    }
                    val message = String(messageCodes, 0, messageIndex)
                    result = Cause1(AddCommentError(message))
                } else if (error is AddInstantReplyUsecaseParseApiErrorApiError) {
                    result = Cause1(DefaultError())
                } else {
                    if (error !is AddInstantReplyUsecaseParseApiErrorInitial) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    // The initial state maps to a `Cause1` carrying no error.
                    result = Cause1(null)
                }
                return result
            }

            4 -> {
                val pair = p1 as Pair<*, *>
                // A failed `Result`, or a successful one holding null, gives a null `outcome`,
                // which matches no enum entry and ends in the `else` throw.
                val outcome = (pair.first as Result<*>).getOrNull()
                val videoId = pair.second as String?
                val cause = outcome as CommentSectionErrorParseCause1?
                val result: Cause1
                // A null `cause` and any enum entry not listed here land in `else`.
                when (cause) {
                    CommentSectionErrorParseCause1.INCORRECT_TOKEN -> {
                        // decode the message text
                        val seed = NonceSource.get()
                        // `(s or c) and (s.inv() or c.inv())` is `s xor c`, here with 0x1a90,
                        // which is 6800.
                        val key = ((seed or 0x1a90) and (seed.inv() or 6800.inv())).toShort()
                        val messageCodes = IntArray("".length)
                        val messageCursor = CharCursor("")
                        var messageIndex = 0
                        while (messageCursor.hasNext()) {
                            val codePoint = messageCursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            var sum = key.toInt()
                            var carry = key.toInt()
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            // The loop left `sum = 2*key`, and this line adds `key` again. The
                            // next loop adds the index, so each output is `decoded + 3*key + i`.
                            // With key 2 and index 1, the shift is 7.
                            var shifted = (sum and key.toInt()) + (sum or key.toInt())
                            var step = messageIndex
                            while (step != 0) {
                                val next = shifted xor step
                                step = (shifted and step) shl 1
                                shifted = next
                            }
                            messageCodes[messageIndex] = codec.encode(shifted + decoded)
                            messageIndex++
                        }
                        val message = String(messageCodes, 0, messageIndex)
                        result = Cause1(AddCommentError(message))
                    }

                    CommentSectionErrorParseCause1.INCORRECT_TWO_LINES_TEXT_ERROR,
                    CommentSectionErrorParseCause1.INCORRECT_TEXT_MAX_LENGTH_ERROR,
                    CommentSectionErrorParseCause1.INCORRECT_EMPTY_TEXT_ERROR -> {
                        // The text-validation causes need a video id. A null second pair element
                        // throws here.
                        val payload = StringPayload(videoId!!)
                        // decode the map key
                        val keySeed = OffsetSource.get()
                        val keyBase = (((-21542).inv() and keySeed) or (keySeed.inv() and 0x5425.inv())).toShort()
                        val keySeed2 = OffsetSource.get()
                        // This is `keySeed2 xor 0xffffa5ab`, because that constant and `-23125`
                        // are the same 32-bit value.
                        val keyStep = ((keySeed2 or 0xffffa5ab.toInt()) and (keySeed2.inv() or (-23125).inv())).toShort()
                        val keyCodes = IntArray("".length)
                        val keyCursor = CharCursor("")
                        var keyIndex = 0
                        while (keyCursor.hasNext()) {
                            val codePoint = keyCursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            val tableValue = ShortTable.values[keyIndex % ShortTable.values.size]
                            var sum = keyIndex * keyStep.toInt()
                            var carry = keyBase.toInt()
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            keyCodes[keyIndex] = codec.encode(
                                decoded - ((sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum))
                            )
                            keyIndex++
                        }
                        val mapKey = String(keyCodes, 0, keyIndex)
                        // The decoded key and the video-id payload form one pair, and the result
                        // is handed to `AddCommentError` as `params`.
                        val params = com.launchdarkly.sdk.android.o0_2.g1(Pair(mapKey, payload))
                        // decode the message text
                        val messageBase = (SaltSource.get() xor 0xffff8a61.toInt()).toShort()
                        val messageSeed = SaltSource.get()
                        val messageStep =
                            (((-14103).inv() and messageSeed) or (messageSeed.inv() and 0x3716.inv())).toShort()
                        val messageCodes = IntArray("".length)
                        val messageCursor = CharCursor("")
                        var messageIndex = 0
                        while (messageCursor.hasNext()) {
                            val codePoint = messageCursor.next()
                            val codec = CharCodec.of(codePoint)
                            var decoded = codec.decode(codePoint)
                            // Each output is `decoded + ((i*messageStep) xor messageBase)`. With
                            // step 3, base 1 and index 2, the added amount is 6 xor 1 = 7.
                            var sum = (messageIndex * messageStep.toInt()) xor messageBase.toInt()
                            while (decoded != 0) {
                                val next = sum xor decoded
                                decoded = (sum and decoded) shl 1
                                sum = next
                            }
                            messageCodes[messageIndex] = codec.encode(sum)
                            messageIndex++
                        }
                        val message = String(messageCodes, 0, messageIndex)
                        result = Cause1(AddCommentError(message, params = params))
                    }

                    else -> {
                        // decode the exception message prefix
                        val seed = KeySource.get()
                        // Both `key` and `step` are shorts, so the seed mix is cut to 16 bits and
                        // sign-extended again by `toInt()`.
                        val key = (((-27396).inv() and seed) or (seed.inv() and 0x6b03.inv())).toShort()
                        val step = (KeySource.get() xor 0xffffd7ac.toInt()).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixCursor = CharCursor("")
                        var prefixIndex = 0
                        while (prefixCursor.hasNext()) {
                            val codePoint = prefixCursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            val offset = prefixIndex * step.toInt()
                            prefixCodes[prefixIndex] = codec.encode(
                                decoded - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt()))
                            )
                            prefixIndex++
                        }
                        val prefix = String(prefixCodes, 0, prefixIndex)
                        // The exception text is the decoded prefix followed by `outcome`, which
                        // prints as "null" when the result was a failure.
                        throw IllegalArgumentException(prefix + outcome)
                    }
                }
                return result
            }

            5 -> {
                val item = p1 as EventItem
                // Returns a `Boolean`: true only when the item's `content1` is
                // `CommentType0.TRACK`.
                return item.content1 == CommentType0.TRACK
            }

            6 -> {
                androidx.activity.b_2.C(p1)
                // Whatever the call on `p1` does, the branch always returns the `DeleteResult`
                // object.
                return DeleteResult
            }

            7 -> {
                val request = p1 as EditCommentRequest
                val prefixSeed = NonceSource.get()
                val prefix = MessageDecoder.decode(
                    "",
                    ((prefixSeed or 0x350a) and (prefixSeed.inv() or 13578.inv())).toShort()
                )
                val builder = StringBuilder(prefix)
                val commentText = request.text
                // decode the message suffix
                val suffixSeed = SaltSource.get()
                val suffixKey = ((suffixSeed or 0xfffff078.toInt()) and (suffixSeed.inv() or (-3976).inv())).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixIndex = 0
                while (suffixCursor.hasNext()) {
                    val codePoint = suffixCursor.next()
                    val codec = CharCodec.of(codePoint)
                    var decoded = codec.decode(codePoint)
                    // The starting amount is `suffixIndex xor suffixKey`, and the loop then adds
                    // `decoded`. With key 4 and index 1, the amount is 5.
                    var sum = (suffixIndex.inv() and suffixKey.toInt()) or (suffixKey.toInt().inv() and suffixIndex)
                    while (decoded != 0) {
                        val next = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = next
                    }
                    suffixCodes[suffixIndex] = codec.encode(sum)
                    // This carry loop adds 1 to `suffixIndex`, advancing to the next output slot.
                    var carry = 1
                    while (carry != 0) {
                        val next = suffixIndex xor carry
                        carry = (suffixIndex and carry) shl 1
                        suffixIndex = next
                    }
                }
                // The message is assembled from the decoded prefix, the request's comment text and
                // the decoded suffix, in that order.
                val message = androidx.activity.b_2.n(builder, commentText, String(suffixCodes, 0, suffixIndex))
                val value = request.value
                val payload = StringPayload(value)
                // decode the map key
                val keySeed = OffsetSource.get()
                val keyBase = ((keySeed or 0xffffcc64.toInt()) and (keySeed.inv() or (-13212).inv())).toShort()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyIndex = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    var sum = keyBase.toInt()
                    var carry = keyIndex
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // `(a and b) + (a or b)` equals `a + b`.
                    keyCodes[keyIndex] = codec.encode((sum and decoded) + (sum or decoded))
                    keyIndex = (keyIndex and 1) + (keyIndex or 1)
                }
                val mapKey = String(keyCodes, 0, keyIndex)
                val params = com.launchdarkly.sdk.android.o0_2.g1(Pair(mapKey, payload))
                return Cause1(AddCommentError(message, params = params))
            }

            8 -> {
                val args = arrayOfNulls<Any>(2)
                val messageArgs = p1 as MessageArgs
                // The arguments are placed in reverse order: `secondArg` fills slot 0 and
                // `firstArg` fills slot 1.
                args[0] = messageArgs.secondArg
                args[1] = messageArgs.firstArg
                val formatSeed = ShiftSource.get()
                val message = FormatHelper.format(
                    args, 2,
                    FormatDecoder.decode(
                        "",
                        ((formatSeed or 0xffffca9d.toInt()) and (formatSeed.inv() or (-13667).inv())).toShort()
                    ),
                    formatLabel
                )
                return Cause1(AddCommentError(message))
            }

            9 -> {
                val entry = p1 as CommentEntry
                val result: Cause1
                if (entry is TopLevelComment) {
                    val args = arrayOfNulls<Any>(3)
                    args[0] = entry.firstArg
                    args[1] = entry.secondArg
                    args[2] = entry.thirdArg
                    // decode the format pattern
                    val formatSeed = SaltSource.get()
                    // After the XOR with the constant, each pattern code becomes `decoded -
                    // (formatKey + i)`. With key 10 and index 3, 13 is subtracted.
                    val formatKey = ((formatSeed or 0xffffc1f3.toInt()) and (formatSeed.inv() or (-15885).inv())).toShort()
                    val formatCodes = IntArray("".length)
                    val formatCursor = CharCursor("")
                    var formatIndex = 0
                    while (formatCursor.hasNext()) {
                        val codePoint = formatCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        var sum = formatKey.toInt()
                        var carry = formatIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        formatCodes[formatIndex] = codec.encode(decoded - sum)
                        formatIndex++
                    }
                    // The three entry fields fill the pattern's slots in declaration order.
                    val message = FormatHelper.format(args, 3, String(formatCodes, 0, formatIndex), formatLabel)
                    result = Cause1(AddCommentError(message))
                } else {
                    // `TopLevelComment` and `FeaturedCommentInfo` are the only two accepted
                    // subtypes. Anything else throws.
                    if (entry !is FeaturedCommentInfo) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val args = arrayOfNulls<Any>(2)
                    args[0] = entry.firstArg
                    args[1] = entry.secondArg
                    val formatSeed = SaltSource.get()
                    val formatSeed2 = SaltSource.get()
                    val message = FormatHelper.format(
                        args, 2,
                        PatternDecoder.decode(
                            "",
                            (((-27332).inv() and formatSeed) or (formatSeed.inv() and 0x6ac3.inv())).toShort(),
                            (((-461).inv() and formatSeed2) or (formatSeed2.inv() and 0x1cc.inv())).toShort()
                        ),
                        formatLabel
                    )
                    result = Cause1(AddCommentError(message))
                }
                return result
            }

            else -> {
                // Any `caseIndex` not in 0–9, including 10, treats `p1` as a `CommentCount` and
                // wraps its value.
                val count = p1 as CommentCount
                val value = count.value
                return AddCommentParams(value)
            }
        }
    }

    /**
     * There is one shared instance per case, from 0 to 10. Each field's index matches the branch
     * it runs.
     */
    companion object {
        @JvmField
        val keepStatistics = ActionDispatcher(0)

        @JvmField
        val headerItem = ActionDispatcher(1)

        @JvmField
        val appSettings = ActionDispatcher(2)

        @JvmField
        val parseInstantReplyError = ActionDispatcher(3)

        @JvmField
        val parseReplyError = ActionDispatcher(4)

        @JvmField
        val isTrack = ActionDispatcher(5)

        @JvmField
        val deleteResult = ActionDispatcher(6)

        @JvmField
        val editCommentError = ActionDispatcher(7)

        @JvmField
        val messageError = ActionDispatcher(8)

        @JvmField
        val entryError = ActionDispatcher(9)

        @JvmField
        val addCommentParams = ActionDispatcher(10)
    }
}

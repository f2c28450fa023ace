/*
 * Turns one incoming value into a tracking call and an event sent through sendEvent. The flags
 * value, fixed at construction, chooses the branch: 0 takes a PayloadSource, 1 a Boolean, 2 a
 * RequestConfig, and any other flag a String; an argument of the wrong type throws
 * ClassCastException. Event names and map keys are rebuilt character by character from keys read
 * from the reflect2 key holders, then tracked through navigator, which must be a DefaultTracker.
 * Branches 0 and 1 send their event before tracking, and the other two track first.
 */
package app.accounts4

import app.actions.TextAction
import app.cards.compose2.RequestConfig
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyBase
import app.reflect2.KeyMask
import app.reflect2.KeyOffset
import app.reflect2.KeyPad
import app.reflect2.KeySalt
import app.reflect2.ShiftCipher
import app.reflect2.ShortCipher
import app.reflect2.ShortTable
import app.reflect2.TextCipher
import app.tracking.DefaultTracker
import app.tracking.Tracker

class AccountEventHandler(
    @JvmField val navigator: Tracker,
    @JvmField val sendEvent: (Any) -> Unit,
    @JvmField val flags: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Takes sendEvent before navigator and passes both to the primary constructor in its own
     * order.
     */
    constructor(sendEvent: (Any) -> Unit, navigator: Tracker, flags: Int) : this(navigator, sendEvent, flags)

    override fun invoke(p1: Any?) {
        when (flags) {
            0 -> {
                val payload = p1 as PayloadSource
                sendEvent(SelectPayload(payload))
                // Each key is KeyMask.value() xor a constant, cut to 16 bits, so it lies in
                // -32768..32767. Each code becomes code - (first + index) + second; for example,
                // first 5, second 2 and index 3 turn 100 into 94.
                val first = (KeyMask.value() xor -20991).toShort().toInt()
                val second = (KeyMask.value() xor -17246).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (first + index) + second)
                    index++
                }
                val propertyKey = String(codes, 0, index)
                val map = com.launchdarkly.sdk.android.o0_2.g1(Pair(propertyKey, payload.name))
                // nameKey and a second, inverted KeyMask value both go to ShiftCipher.decode,
                // which yields the event name passed to track.
                val nameKey = (KeyMask.value() xor -16436).toShort()
                (navigator as DefaultTracker).track(
                    ShiftCipher.decode("", nameKey, (KeyMask.value() xor 0x12d7).inv().toShort()),
                    map
                )
            }
            1 -> {
                val loggedIn = p1 as Boolean
                sendEvent(ActiveFlag(loggedIn))
                val route: String
                // The Boolean picks the route source: true rebuilds the route with a loop that
                // adds first + index + second to each code, and false takes it from
                // ShortCipher.decode with an inverted KeyOffset value.
                if (loggedIn) {
                    val first = (KeyPad.value() xor 0x33f0).inv().toShort().toInt()
                    val second = (KeyPad.value() xor -19020).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(first + index + codec.toCode(ch) + second)
                        index++
                    }
                    route = String(codes, 0, index)
                } else {
                    route = ShortCipher.decode("", (KeyOffset.value() xor 0x65ff).inv().toShort())
                }
                (navigator as DefaultTracker).track(route, emptyMap())
            }
            2 -> {
                val config = p1 as RequestConfig
                // The key is added three times, plus the character's position; for example, key 2
                // at index 4 raises a code by 10.
                val key = (KeyBase.value() xor 0x4fb6).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch))
                    index++
                }
                (navigator as DefaultTracker).track(String(codes, 0, index), emptyMap())
                // The second value of RequestConfig is passed first, and its first value is passed
                // second.
                sendEvent(ViewModelAction(config.second, config.first))
            }
            else -> {
                val route = p1 as String
                // The first map entry gets its key from TextCipher.decode and its value from a
                // loop that adds 2 * valueKey + index to each code.
                val firstKey = TextCipher.decode("", (KeyPad.value() xor -5770).toShort())
                val valueKey = (KeySalt.value() xor 0xe8b).inv().toShort().toInt()
                val valueCodes = IntArray("".length)
                val valueCursor = CharCursor("")
                var valueIndex = 0
                while (valueCursor.hasNext()) {
                    val ch = valueCursor.next()
                    val codec = CharCodec.of(ch)
                    valueCodes[valueIndex] = codec.fromCode(valueKey + valueKey + valueIndex + codec.toCode(ch))
                    valueIndex++
                }
                val firstPair = Pair(firstKey, String(valueCodes, 0, valueIndex))
                val offset = (KeySalt.value() xor -13201).toShort().toInt()
                val step = (KeySalt.value() xor -7275).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyIndex = 0
                while (keyCursor.hasNext()) {
                    val ch = keyCursor.next()
                    val codec = CharCodec.of(ch)
                    // The subtracted amount is offset xor (keyIndex * step), because
                    // multiplication binds before xor; for example, offset 6, step 3 and index 1
                    // give 6 xor 3 = 5.
                    keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (offset xor keyIndex * step))
                    keyIndex++
                }
                val map = mapOf(firstPair, Pair(String(keyCodes, 0, keyIndex), route))
                val base = (KeySalt.value() xor -24378).toShort().toInt()
                val stride = (KeySalt.value() xor -4730).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameIndex = 0
                while (nameCursor.hasNext()) {
                    val ch = nameCursor.next()
                    val codec = CharCodec.of(ch)
                    // ShortTable.values is cycled by position, and each code drops by (nameIndex *
                    // stride + base) xor that table entry.
                    val tableValue = ShortTable.values[nameIndex % ShortTable.values.size].toInt()
                    nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - ((nameIndex * stride + base) xor tableValue))
                    nameIndex++
                }
                (navigator as DefaultTracker).track(String(nameCodes, 0, nameIndex), map)
                sendEvent(TextAction(route))
            }
        }
    }
}

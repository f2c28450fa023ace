/*
 * Holds one Function1 whose branch is picked by the mode fixed at construction. Mode 0 turns a
 * repository reply into an Error or an UpdatePin event. Mode 1 sends the PIN to the repository and
 * maps the reply through a fresh mode-0 instance that shares the same processor. Mode 2 builds the
 * reset-PIN subtitle. Mode 3 checks a typed PIN and returns an Entry. Any other mode reads a
 * feature flag. Each branch casts p1 to the type it expects, so input of the wrong type throws
 * ClassCastException.
 */
package app.pin2

import app.adapters.FunctionAdapter
import app.clause.Section
import app.dialog.ErrorMessage
import app.io2.Dependency
import app.io2.LabelStyle
import app.model15.BaseSingleton
import app.model15.ConfigRecord
import app.model15.UnavailableRecord
import app.text.TextFactory
import com.selvenia.android.R
import java.util.regex.Pattern
import app.reflect2.Mk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.mk_2
import store.Entry
import store.PinKind

class PinFlowFunction(
    val processor: NewPinProcessor,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val event = p1 as BaseSingleton
                // The when has no else branch, so it compiles only while UnavailableRecord and
                // ConfigRecord cover every BaseSingleton subtype; a new subtype would break the
                // build here.
                val errorMsg = when (event) {
                    UnavailableRecord -> {
                        val text = TextFactory.create(R.string.we_cant_process_this_atm)
                        Error(ErrorMessage(text, null))
                    }

                    is ConfigRecord -> UpdatePin(event.value)
                }
                errorMsg
            }

            1 -> {
                val payload = p1 as Payload
                val single = processor.repository.setPin(payload.pin)
                // A new mode-0 instance with this processor turns each repository reply into an
                // Error or an UpdatePin event.
                val mapper = FunctionAdapter(19, PinFlowFunction(processor, 0))
                // Passes the repository result and that mapper to r90.f_2 and returns whatever h()
                // yields on the combination.
                r90.f_2(single, mapper, 1).h()
            }

            2 -> {
                p1 as ResetPinRequested
                val text = Section(R.string.reset_pin)
                ResetPinLoaded(Dependency(text, LabelStyle.SUBTITLE, true))
            }

            3 -> {
                val clue = p1 as ConnectionMetadata
                val pin = clue.pin
                val lastDigits = clue.cardLastFour
                // s is the PIN as returned by bd0.u_2.L1 with argument 4; the code below treats 4
                // as the full PIN length.
                val s = bd0.u_2.L1(4, pin)
                // Counts the digits still needed. For s = "12", remaining is 2 and the kind is
                // NOT_FILLED. For a four-character s it is 0 and FILLED, which the checks below
                // then replace.
                val remaining = 4 - s.length
                val kind = if (remaining == 0) PinKind.FILLED else PinKind.NOT_FILLED
                var value = Entry(s, remaining, kind, null)
                // Only a complete PIN is checked against the card digits and the disallowed patterns
                if (s.length == 4) {
                    // The checks run in a fixed order. The first one that fails sets ERROR with
                    // its own message, and the later checks are skipped. A match with the card's
                    // last four digits is tested first.
                    if (s == lastDigits) {
                        value = Entry.copyChecked(
                            value,
                            PinKind.ERROR,
                            Section(R.string.pin_card_last_four_error)
                        )
                    } else {
                        // The pattern is built at run time. The key and the shift are each a
                        // kT.hM() seed XORed with a fixed constant and cut to a Short.
                        val repeatingKeySeed = kT.hM()
                        val repeatingKey =
                            ((27419.inv() and repeatingKeySeed) or (repeatingKeySeed.inv() and 0x6b1b)).toShort()
                        val repeatingShiftSeed = kT.hM()
                        val repeatingShift =
                            ((8747.inv() and repeatingShiftSeed) or (repeatingShiftSeed.inv() and 0x222b)).toShort()
                        val repeatingCodes = IntArray("".length)
                        val repeatingCursor = kC("")
                        var repeatingIndex = 0
                        while (repeatingCursor.xC()) {
                            val code = repeatingCursor.KC()
                            val codec = Qh.hM(code)
                            // The inner loop adds carry into sum without using +. XOR gives the
                            // bitwise sum, and AND shifted left gives the carries, repeated until
                            // none remain. Starting from sum 5 and carry 3, it goes through 6/2
                            // and 4/4 to 8. Each output code is therefore key + index + decoded
                            // code - shift.
                            var carry = codec.Ih(code)
                            var sum = repeatingKey + repeatingIndex
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            repeatingCodes[repeatingIndex] = codec.xh(sum - repeatingShift)
                            repeatingIndex++
                        }
                        val repeatingDigits = Pattern.compile(String(repeatingCodes, 0, repeatingIndex))
                        // A full match of this built pattern counts as repeating digits.
                        if (repeatingDigits.matcher(s).matches()) {
                            value = Entry.copyChecked(
                                value,
                                PinKind.ERROR,
                                Section(R.string.pin_repeating_digits_error)
                            )
                        } else {
                            // The second pattern comes from mk_2.hM, keyed by a ZO.hM() value
                            // XORed with a constant. A full match counts as consecutive numbers.
                            val consecutiveDigits = Pattern.compile(
                                mk_2.hM("", (ZO.hM() xor 0xffffc3e4.toInt()).toShort())
                            )
                            if (consecutiveDigits.matcher(s).matches()) {
                                value = Entry.copyChecked(
                                    value,
                                    PinKind.ERROR,
                                    Section(R.string.pin_consecutive_numbers_error)
                                )
                            } else {
                                val digitsKeySeed = kT.hM()
                                val digitsShiftSeed = kT.hM()
                                val onlyDigits = Pattern.compile(
                                    Mk.OA(
                                        "",
                                        ((6444.inv() and digitsKeySeed) or (digitsKeySeed.inv() and 0x192c)).toShort(),
                                        ((digitsShiftSeed or 0x69c1) and (digitsShiftSeed.inv() or 27073.inv())).toShort()
                                    )
                                )
                                // This test is inverted: not matching the built pattern yields the
                                // other-characters error.
                                if (!onlyDigits.matcher(s).matches()) {
                                    value = Entry.copyChecked(
                                        value,
                                        PinKind.ERROR,
                                        Section(R.string.pin_other_characters_error)
                                    )
                                } else {
                                    // Only a four-character PIN that passes every check reaches
                                    // SUCCESS. Shorter input keeps the kind set above and has no
                                    // message.
                                    value = Entry.copyChecked(value, PinKind.SUCCESS, null)
                                }
                            }
                        }
                    }
                }
                Message2(value)
            }

            else -> {
                p1 as FlagRequested
                // Builds the flag name at run time. The key is the XC.hM() seed XORed with a
                // constant and cut to a Short.
                val keySeed = XC.hM()
                val key = (((-339).inv() and keySeed) or (keySeed.inv() and 0x152.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val codec = Qh.hM(code)
                    val decoded = codec.Ih(code)
                    // (k and k) + (k or k) is k + k, so offset starts at twice the key. With key 3
                    // it is 6, and the loop below adds the index, giving 6 + index.
                    var offset = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                    var shift = index
                    while (shift != 0) {
                        val partial = offset xor shift
                        shift = (offset and shift) shl 1
                        offset = partial
                    }
                    codes[index] = codec.xh(decoded - offset)
                    // Increments index by one through the same carry loop, so index 2 becomes 3.
                    var step = 1
                    while (step != 0) {
                        val next = index xor step
                        step = (index and step) shl 1
                        index = next
                    }
                }
                // Reads the flag named by the built string, with false as the default, and wraps
                // the answer in Owner2.
                val em_ = processor.featureFlags.isEnabled(String(codes, 0, index), false)
                Owner2(em_)
            }
        }
    }
}

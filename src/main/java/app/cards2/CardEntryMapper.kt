/*
 * Turns an untyped input into a result, with the branch chosen by the mode fixed at construction,
 * so one class serves as the three function values held in the companion. Mode 0 maps a screen
 * state to an ObjectOption. Mode 1 builds request or map arguments from a ReferenceValue and
 * returns what e90.j_2.r gives back. Any other mode reads a flag. Each branch casts its input
 * first, so an input of the wrong type throws ClassCastException.
 */
package app.cards2

import androidx.fragment.app.y_2
import annotation.values.EmptyValue
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import annotation.values.SessionToken
import app.payloads.BooleanPayload
import app.payloads.ParcelablePayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PrimarySeed
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder

class CardEntryMapper(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val state = input as BaseState

                // Only RETRY, LOADING and Error are mapped, and any other BaseState throws
                // y_2(12).
                return when (state) {
                    SimpleState.RETRY -> ObjectOption(EmptyValue())
                    SimpleState.LOADING -> ObjectOption(null)
                    is Error -> ObjectOption(SessionToken(state.text))
                    else -> throw y_2(12)
                }
            }

            1 -> {
                val entry = input as ReferenceValue
                val source = entry.source

                // Branches on the ordinal of the source type, so reordering that enum changes
                // which branch runs. Ordinals 0 and 1 share a branch, 2 takes the other, and any
                // higher ordinal throws y_2(12).
                return when (source.type.ordinal) {
                    0, 1 -> {
                        val packedArgs = ParcelablePayload(source)
                        val keySeed = SeedProvider.seed()
                        // The shift for the key argument is seed XOR 13186, written as (~c and s)
                        // or (~s and c) and truncated to a Short.
                        val args = q.l0_2.o(
                            StringDecoder.decode(
                                "",
                                ((13186.inv() and keySeed) or (keySeed.inv() and 0x3382)).toShort()
                            ),
                            packedArgs
                        )
                        val routeSeed = SeedSourceF.seed()
                        // The two masks here are bitwise complements of each other, so the shift
                        // works out to the complement of seed XOR 0xa50.
                        val route = TextDecoder.decode(
                            "",
                            (((-2641).inv() and routeSeed) or (routeSeed.inv() and 0xa50.inv())).toShort()
                        )

                        e90.j_2.r(
                            ObjectOption(
                                ResponseOptions(
                                    url = route,
                                    extraHeaders = args
                                )
                            )
                        )
                    }

                    2 -> {
                        val packedArgs = BooleanPayload(true)

                        // Decodes the map key character by character.
                        val seed = PrimarySeed.seed()
                        // This has the same XOR form as above: the shift is seed XOR -27148,
                        // truncated to a Short.
                        val shift = ((seed or 0xffff95f4.toInt()) and (seed.inv() or (-27148).inv())).toShort()
                        // The array is sized to the input length, and String(codes, 0, index)
                        // keeps only the filled positions.
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.forChar(ch)
                            // Each character is moved back by shift XOR index, so the offset
                            // changes with position. For example, a shift of 5 subtracts 5 at
                            // index 0 and 7 at index 2.
                            codes[index] = codec.fromValue(
                                codec.toValue(ch) - ((shift.toInt() or index) and (shift.toInt().inv() or index.inv()))
                            )
                            index++
                        }
                        val key = String(codes, 0, index)

                        val args = androidx.activity.b_2.u(key, packedArgs)

                        e90.j_2.r(
                            ObjectOption(NamedMapValue(args))
                        )
                    }

                    else -> throw y_2(12)
                }
            }

            else -> {
                val field = input as FlagReference
                return field.enabled
            }
        }
    }

    companion object {
        val entryMapper = CardEntryMapper(0)
        val cardMapper = CardEntryMapper(1)
        /**
         * Mode 2 reaches the else branch, so this mapper returns FlagReference.enabled.
         */
        val fallbackMapper = CardEntryMapper(2)
    }
}

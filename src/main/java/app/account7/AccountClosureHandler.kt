/*
 * Implements a one-argument function reference on a ClosureMapper receiver, with its behaviour
 * chosen by kind. The companion derives the reference name and JVM signature from the same kind,
 * and both are passed to FunctionReferenceImpl when the object is constructed. Kind 0 turns a
 * Boolean into a switch state, kind 1 accepts a ClosureRequest and yields an empty Pair2, and any
 * other kind turns a Payload into a ClosureContent with a close-account action. Every text is
 * produced at call time by a seed-keyed decoder or a per-code-point loop.
 */
package app.account7

import com.launchdarkly.sdk.android.j_2
import com.selvenia.android.R

import app.action.ActionModel
import app.action.ActionStyle
import app.reflect2.BaseSeed
import app.reflect2.CodePointCodec
import app.reflect2.CodePointCursor
import app.reflect2.DeltaSeed
import app.reflect2.KeyTable
import app.reflect2.MaskSeed
import app.reflect2.MixDecoder
import app.reflect2.OffsetDecoder
import app.reflect2.OffsetSeed
import app.reflect2.OrdinalSeed
import app.reflect2.PairDecoder
import app.reflect2.RotateDecoder
import app.reflect2.ShiftDecoder
import app.reflect2.ShiftSeed
import app.reflect2.SpanDecoder
import app.reflect2.StepSeed
import app.reflect2.TableDecoder
import app.reflect2.XorDecoder
import app.state.SwitchOff
import app.state.SwitchOn
import app.state.SwitchState
import app.text.textOf
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind is fixed at construction and selects both the reflective metadata and the invoke branch;
 * the arity 1 matches invoke taking a single argument.
 */
class AccountClosureHandler(val kind: Int, receiver: ClosureMapper) :
	FunctionReferenceImpl(1, receiver, ClosureMapper::class.java, referenceName(kind), referenceSignature(kind), 0),
	(Any?) -> Any? {

	override fun invoke(o: Any?): Any? {

		when (kind) {
			0 -> {
				// A null or non-Boolean argument throws ClassCastException here; true maps to
				// SwitchOn and false to SwitchOff.
				val checked = o as Boolean
				val state: SwitchState = when (checked) {
					true -> SwitchOn()
					false -> SwitchOff()
				}
				return Pair2(state)
			}

			1 -> {
				// The argument is only type-checked and its content is never read.
				o as ClosureRequest

				return Pair2(null)
			}

			else -> {
				val payload = o as Payload

				val texts: Pair<String, String>
				// Enabled payloads must carry a recognised value, while disabled payloads skip the
				// check and always get the pair built in the final else branch.
				if (payload.enabled) {
					val value = payload.value
					// The hash is computed once and shared by both group checks.
					val hashCode = value.hashCode()
					// Known codes fall into one of two text groups; any other code is rejected.
					val matchesFirstGroup = when (hashCode) {
						// The hash picks a candidate and the full string comparison confirms it,
						// so a different value with the same hash yields false.
						78557 -> value == run {
							val key = (BaseSeed.value() xor 0x7fa3).inv().toShort()
							val codes = IntArray("".length)
							val cursor = CodePointCursor("")
							var i = 0
							while (cursor.hasNext()) {
								val ch = cursor.next()
								val codec = CodePointCodec.of(ch)
								val mask = KeyTable.keys[i % KeyTable.keys.size]
								// Each code point is raised by the key-table entry at i, wrapping
								// on the table size, xor twice the key plus i.
								codes[i] = codec.encode((mask.toInt() xor (key + key + i)) + codec.decode(ch))
								i++
							}
							// Only the first i slots are kept, because a surrogate pair fills one
							// slot but counts twice in the source length.
							String(codes, 0, i)
						}
						2402723 -> value == OffsetDecoder.decode("", (OrdinalSeed.value() xor 0x3788).inv().toShort())
						else -> false
					}
					val matchesSecondGroup = when (hashCode) {
						2145 -> value == run {
							val key = (StepSeed.value() xor 0x74a1).inv().toShort()
							val codes = IntArray("".length)
							val cursor = CodePointCursor("")
							var i = 0
							while (cursor.hasNext()) {
								val ch = cursor.next()
								val codec = CodePointCodec.of(ch)
								val mask = KeyTable.keys[i % KeyTable.keys.size]
								// This is the reverse direction: the masked key term is subtracted
								// rather than added.
								codes[i] = codec.encode(codec.decode(ch) - ((key + i) xor mask.toInt()))
								i++
							}
							String(codes, 0, i)
						}
						2508433 -> {
							val first = BaseSeed.value()
							// The two seed reads are kept in order so the first result keys the
							// first decoder argument.
							val second = BaseSeed.value()
							value == TableDecoder.decode("",
								(first xor 0x3130).inv().toShort(),
								(second xor 0xf1).inv().toShort())
						}
						else -> false
					}

					// If both flags are true, the first group wins; texts holds the title prefix
					// and the detail line.
					texts = if (matchesFirstGroup) {
						val first = RotateDecoder.decode("",
							(BaseSeed.value() xor 0x9541).toShort(), (BaseSeed.value() xor 0xfc46).toShort())
						val key = (StepSeed.value() xor 0x9b1d).toShort()
						val codes = IntArray("".length)
						val cursor = CodePointCursor("")
						var i = 0
						while (cursor.hasNext()) {
							val ch = cursor.next()
							val codec = CodePointCodec.of(ch)
							// For example, with key 3 the code point at i = 2 is lowered by 3 + 3
							// + 2 = 8.
							codes[i] = codec.encode(codec.decode(ch) - (key + key + i))
							i++
						}
						Pair(first, String(codes, 0, i))
					} else if (matchesSecondGroup) {
						val key = (DeltaSeed.value() xor 0xcf2f).toShort()
						val offset = (DeltaSeed.value() xor 0xef20).toShort()
						val codes = IntArray("".length)
						val cursor = CodePointCursor("")
						var i = 0
						while (cursor.hasNext()) {
							val ch = cursor.next()
							val codec = CodePointCodec.of(ch)
							// For example, with key 5 and offset 2, the code point at i = 1 shifts
							// by -(5 + 1) + 2 = -4.
							codes[i] = codec.encode(codec.decode(ch) - (key + i) + offset)
							i++
						}
						val first = String(codes, 0, i)
						val seed = MaskSeed.value()
						val secondSeed = MaskSeed.value()
						Pair(first, MixDecoder.decode("",
							(seed xor 0xeb65).toShort(),
							(secondSeed xor 0x1804).inv().toShort()))
					} else {
						val key = (DeltaSeed.value() xor 0x7353).inv().toShort()
						val step = (DeltaSeed.value() xor 0xe2ac).toShort()
						val codes = IntArray("".length)
						val cursor = CodePointCursor("")
						var i = 0
						while (cursor.hasNext()) {
							val ch = cursor.next()
							val codec = CodePointCodec.of(ch)
							val mask = KeyTable.keys[i % KeyTable.keys.size]
							// step scales the index, so with key 1 and step 4 the term at i = 2 is
							// 1 + 1 + 8 = 10 before the xor.
							codes[i] = codec.encode((mask.toInt() xor (key + key + i * step)) + codec.decode(ch))
							i++
						}
						// An enabled payload with an unrecognised value fails here, and the
						// message is that value followed by the decoded text.
						throw IllegalArgumentException(value + String(codes, 0, i))
					}
				} else {
					// The disabled path subtracts key plus index from each code point.
					val key = (OffsetSeed.value() xor 0x91e4).toShort()
					val codes = IntArray("".length)
					val cursor = CodePointCursor("")
					var i = 0
					while (cursor.hasNext()) {
						val ch = cursor.next()
						val codec = CodePointCodec.of(ch)
						codes[i] = codec.encode(codec.decode(ch) - (key + i))
						i++
					}
					val first = String(codes, 0, i)
					val seed = ShiftSeed.value()
					texts = Pair(first, SpanDecoder.decode("",
						(seed xor 0x30e6).toShort(), (ShiftSeed.value() xor 0x79f1).toShort()))
				}

				val prefix = texts.first
				val detail = texts.second
				// The title is the decoded prefix with payload.key appended.
				val title = j_2.p(prefix).append(payload.key).toString()
				val closeText = textOf(R.string.sado_close_account)
				val style = ActionStyle.STANDARD
				// The action label comes from a string resource and uses the standard style.
				val action = ActionModel(closeText, style, true)
				return ClosureContent(action, title, detail)
			}
		}
	}

	companion object {

		// Decodes the name of the referenced mapper function for the given kind.
		private fun referenceName(kind: Int): String {
			// Kinds 1 and 2 have their own decoding loops, and every other kind, including 0,
			// falls through to the last branch.
			when (kind) {
				1 -> {
					val key = (MaskSeed.value() xor -0x1683).toShort()
					val codes = IntArray("".length)
					val cursor = CodePointCursor("")
					var i = 0
					while (cursor.hasNext()) {
						val ch = cursor.next()
						val codec = CodePointCodec.of(ch)
						codes[i] = codec.encode(key + key + i + codec.decode(ch))
						i++
					}
					return String(codes, 0, i)
				}

				2 -> {
					val key = (ShiftSeed.value() xor 0x4cda).toShort()
					val codes = IntArray("".length)
					val cursor = CodePointCursor("")
					var i = 0
					while (cursor.hasNext()) {
						val ch = cursor.next()
						val codec = CodePointCodec.of(ch)
						codes[i] = codec.encode((key.toInt() xor i) + codec.decode(ch))
						i++
					}
					return String(codes, 0, i)
				}

				else -> {
					val key = (OrdinalSeed.value() xor 0x52d2).inv().toShort()
					val codes = IntArray("".length)
					val cursor = CodePointCursor("")
					var i = 0
					while (cursor.hasNext()) {
						val ch = cursor.next()
						val codec = CodePointCodec.of(ch)
						codes[i] = codec.encode(codec.decode(ch) - (key + key + i))
						i++
					}
					return String(codes, 0, i)
				}
			}
		}

		// Decodes the JVM signature of the referenced mapper function for the given kind.
		private fun referenceSignature(kind: Int): String = when (kind) {
			// Both OffsetSeed reads happen in order, with the first result keying the first
			// PairDecoder argument.
			1 -> {
				val first = OffsetSeed.value()
				val second = OffsetSeed.value()
				PairDecoder.decode("", (first xor -0x26f4).toShort(), (second xor -0x6108).toShort())
			}

			2 -> XorDecoder.decode("", (ShiftSeed.value() xor 0x953).toShort())

			else -> ShiftDecoder.decode("", (ShiftSeed.value() xor 0x6569).toShort())
		}
	}
}

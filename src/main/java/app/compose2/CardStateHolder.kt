/*
 * Computes a value on demand, with typeState choosing the branch. With 0 it casts parsed to i0_2
 * and passes q9.b_2.r a value built from j(), i() and thumbnail, with the bounds 0 and 1.
 * Otherwise it takes entry thumbnail from parsed's R() list, hands it to t70.k_2.u0 with a decoded
 * string and returns it as m0_2.
 */
package app.compose2

import ui.drag.i0_2
import app.metadata.m0_2
import textcodec.CodePointReader
import textcodec.GlyphCodec
import textcodec.KeySource

class CardStateHolder(
	@JvmField val parsed: Any?,
	@JvmField val thumbnail: Int,
	@JvmField val typeState: Int
) : kotlin.jvm.internal.k_2(0), oa0.a_2 {

	override fun invoke(): Any? {
		when (typeState) {
			0 -> {
				val owner = parsed as i0_2
				// Example: i() at 3 and thumbnail 2 give 1.0, so a j() of -0.25 passes 0.75.
				val currentOffset = (owner.i() - thumbnail).toFloat()
				return q9.b_2.r(
					Math.abs(owner.j() + currentOffset),
					0f,
					1f
				)
			}
			else -> {
				val state = (parsed as db0.c_2).R().get(thumbnail)
				// Decodes the message for the null check below
				val key = KeySource.key()
				val shift = (((-23660).inv() and key) or (key.inv() and 0x5c6b.inv())).toShort()
				val key1 = KeySource.key()
				val offset = ((key1 or 0xffffa4d5.toInt()) and (key1.inv() or (-23339).inv())).toShort()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var length = 0
				while (reader.hasNext()) {
					val codePoint = reader.nextCodePoint()
					val codec = GlyphCodec.of(codePoint)
					var carry = codec.decode(codePoint)
					// sum starts at shift plus the position; the inner loop adds carry to it bit
					// by bit, with xor keeping the bits and the shifted and moving the carries
					// until none are left.
					var sum = shift + length
					while (carry != 0) {
						val partial = sum xor carry
						carry = (sum and carry) shl 1
						sum = partial
					}
					codes[length] = codec.encode(sum - offset)
					// (length and 1) + (length or 1) equals length + 1, e.g. 4 gives 0 + 5 = 5.
					length = (length and 1) + (length or 1)
				}
				t70.k_2.u0(state, String(codes, 0, length))
				return state as m0_2
			}
		}
	}
}

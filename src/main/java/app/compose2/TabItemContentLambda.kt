package app.compose2

import androidx.compose.material3.f3_2
import ba0.u_2
import ui.drag.i0_2
import ui.drag.k0
import ui.drag.z_2
import app.flow7.j1_2
import app.cards.ui.b0_2
import app.cards.ui.p3_2
import textcodec.CodePointReader
import textcodec.GlyphCodec
import textcodec.KeyTable
import textcodec.SeedSource
import theme.Spacing
import app.ids.ThemeLocals

class TabItemContentLambda(
	@JvmField val scottishCounties: List<Any?>,
	pagerState: k0,
	@JvmField val chars: oa0.k_2,
	flags: Int,
	@JvmField val entries: oa0.k_2
) : kotlin.jvm.internal.k_2(4), oa0.p_2 {

	@JvmField
	val binary: i0_2 = pagerState

	override fun I(
		p1: Any?,
		p2: Any?,
		p3: Any?,
		p4: Any?
	): Any? {
		val rowScope = p1 as z_2
		val index = (p2 as Number).toInt()
		val composer = p3 as n0.m_2
		// Decodes the message for the null check below
		val seed = SeedSource.seed()
		val shift = ((seed or 0xffff8ab7.toInt()) and (seed.inv() or (-30025).inv())).toShort()
		val seed1 = SeedSource.seed()
		val step = ((seed1 or 0xfffff31f.toInt()) and (seed1.inv() or (-3297).inv())).toShort()
		val codes = IntArray("".length)
		val reader = CodePointReader("")
		var length = 0
		// Each code point is decoded by its GlyphCodec, mixed with a value built from twice shift
		// plus length times step and a KeyTable entry picked by position modulo the table size,
		// and encoded back.
		while (reader.hasNext()) {
			val codePoint = reader.nextCodePoint()
			val codec = GlyphCodec.of(codePoint)
			val decoded = codec.decode(codePoint)
			val tableKey = KeyTable.entries[length % KeyTable.entries.size]
			// (shift and shift) + (shift or shift) is shift + shift. Example: shift 3, step 2 at
			// length 4 gives 6 + 8 = 14 after the loop.
			var sum = (shift.toInt() and shift.toInt()) + (shift.toInt() or shift.toInt())
			var carry = length * step
			while (carry != 0) {
				val partial = sum xor carry
				carry = (sum and carry) shl 1
				sum = partial
			}
			// mixed is sum xor tableKey, written with and, or and inv.
			val mixed = (sum.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and sum)
			// (mixed and decoded) + (mixed or decoded) equals mixed + decoded.
			codes[length] = codec.encode((mixed and decoded) + (mixed or decoded))
			var increment = 1
			// Adds 1 with carries: 3 (011) becomes 2, then 0, then 4 (100).
			while (increment != 0) {
				val partial = length xor increment
				increment = (length and increment) shl 1
				length = partial
			}
		}
		t70.k_2.v0(rowScope, String(codes, 0, length))
		val composerImpl = composer as b0_2
		// The slot is filled only while F() returns the empty marker n0.l_2.b. No keys are
		// compared, so the holder built with the first index is kept for this slot.
		composerImpl.b0(-492369756)
		var remembered = composerImpl.F()
		val empty = n0.l_2.b
		val pagerState = binary
		if (remembered === empty) {
			remembered = kotlin.jvm.internal.i_2.r(CardStateHolder(pagerState, index, 0))
			composerImpl.n0(remembered)
		}
		composerImpl.u(false)
		val progress = remembered as p3_2
		val scale = j1_2.u(1.0f, 0.9411765f, (progress.value as Number).toFloat())
		composerImpl.b0(-1731284928)
		val targetOffset: Float
		// Only an exact 0 takes the theme's itemOffset as target; any other value, even 0.01,
		// targets 0.
		if ((progress.value as Number).toFloat() == 0.0f) {
			composerImpl.b0(84876692)
			val spacing = composerImpl.l(ThemeLocals.LocalSpacing) as Spacing
			composerImpl.u(false)
			targetOffset = spacing.itemOffset
		} else {
			targetOffset = 0f
		}
		composerImpl.u(false)
		// r.h_2.a gets the new target each composition, and the b field of its k2.d_2 value is the
		// offset PageCard receives.
		val offsetState = r.h_2.a(targetOffset, null, composerImpl, 0, 14)
		// Throws if index is outside the list or the element is not a Payload.
		val item = scottishCounties[index] as Payload
		val offset = (offsetState.value as k2.d_2).b
		val companion = y0.m_2.c
		var selected = true
		val modifier = androidx.compose.ui.graphics.a_2.n(
			androidx.compose.foundation.layout.d_2.e(
				androidx.compose.foundation.layout.d_2.b(companion, 0.0f, 136, 1)
			),
			0.0f,
			scale,
			0.0f,
			0.0f,
			0.0f,
			null,
			false,
			131069
		)
		// selected starts true and turns false whenever the pager's i() differs from index, so
		// only the card at i() is marked.
		if (pagerState.i() != index) {
			selected = false
		}
		// Each click action is cached and rebuilt when f reports a new callback or index, or when
		// the slot is still empty. The first uses f3_2 tag 2 and the second tag 3.
		composerImpl.b0(511388516)
		val onClick = chars
		val clickChanged = composerImpl.f(onClick)
		val changed = composerImpl.f(index) or clickChanged
		var clickAction = composerImpl.F()
		// Example: index moving from 2 to 3 makes f(index) true, so an f3_2 bound to 3 replaces
		// the cached one.
		if (changed || clickAction === empty) {
			clickAction = f3_2(index, 2, onClick)
			composerImpl.n0(clickAction)
		}
		composerImpl.u(false)
		val onClickAction = clickAction as oa0.a_2
		composerImpl.b0(511388516)
		val onSecondaryClick = entries
		val secondaryChanged = composerImpl.f(onSecondaryClick) or composerImpl.f(index)
		var secondaryAction = composerImpl.F()
		if (secondaryChanged || secondaryAction === empty) {
			secondaryAction = f3_2(index, 3, onSecondaryClick)
			composerImpl.n0(secondaryAction)
		}
		composerImpl.u(false)
		ComposeNodeUtils.PageCard(
			item,
			offset,
			selected,
			modifier,
			onClickAction,
			secondaryAction as oa0.a_2,
			composerImpl,
			0
		)
		return u_2.a
	}
}

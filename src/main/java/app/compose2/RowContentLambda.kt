/*
 * Two-argument composable that draws PagerContent with its stored fields, and typeState decides
 * how the flags are built. With 0 it first checks the changed flags and C(). When both hold, it
 * calls V() and draws nothing. Otherwise it passes 8 merged with bits of contentColor, or in the
 * other branch contentColor with its lowest bit set.
 */
package app.compose2

import ba0.u_2
import app.flow7.j1_2
import app.cards.ui.b0_2

class RowContentLambda(
	@JvmField val scottishCounties: List<Any?>,
	@JvmField val thumbnail: Int,
	@JvmField val contextKey: y0.p_2,
	@JvmField val content: oa0.k_2,
	@JvmField val resolveValue: oa0.k_2,
	@JvmField val modifier: oa0.k_2,
	@JvmField val contentColor: Int,
	@JvmField val typeState: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

	fun drawContent(composer: n0.m_2, changed: Int) {
		when (typeState) {
			0 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as b0_2
					if (composerImpl.C()) {
						composerImpl.V()
						return
					}
				}
				// Example: contentColor 0x12345 keeps bits 4 to 18, which is 0x12340, and adding 8
				// gives 0x12348.
				ComposeNodeUtils.PagerContent(
					scottishCounties,
					thumbnail,
					contextKey,
					content,
					resolveValue,
					modifier,
					composer,
					8 or (0x70 and contentColor) or (0x380 and contentColor) or (0x1c00 and contentColor) or
						(0xe000 and contentColor) or (0x70000 and contentColor)
				)
			}
			else -> ComposeNodeUtils.PagerContent(
				scottishCounties,
				thumbnail,
				contextKey,
				content,
				resolveValue,
				modifier,
				composer,
				j1_2.A(contentColor + 1 - (contentColor and 1))
			)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		drawContent(p1 as n0.m_2, (p2 as Number).toInt())
		return u_2.a
	}
}

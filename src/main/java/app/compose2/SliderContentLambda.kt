/*
 * Two-argument composable that calls PageCard with its stored fields. colors is passed with its
 * lowest bit set, and the changed argument is ignored.
 */
package app.compose2

import ba0.u_2
import app.flow7.j1_2

class SliderContentLambda(
	@JvmField val oView: Payload,
	@JvmField val nearColor: Float,
	@JvmField val bMaximumSize: Boolean,
	@JvmField val oPadding: y0.p_2,
	@JvmField val contentColorFor: oa0.a_2,
	@JvmField val onDismissRequest: oa0.a_2,
	@JvmField val colors: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

	override fun invoke(composer: Any?, changed: Any?): Any? {
		ComposeNodeUtils.PageCard(
			oView,
			nearColor,
			bMaximumSize,
			oPadding,
			contentColorFor,
			onDismissRequest,
			composer as n0.m_2,
			j1_2.A(colors + 1 - (colors and 1))
		)
		return u_2.a
	}
}

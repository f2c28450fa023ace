/*
 * Two-argument composable that calls PagerScreen with its stored fields and the composer. The
 * changed argument is ignored.
 */
package app.compose2

import ba0.u_2
import app.flow7.j1_2

class ListContentLambda(
	@JvmField val scottishCounties: List<Any?>,
	@JvmField val thumbnail: Int,
	@JvmField val contextKey: y0.p_2,
	@JvmField val content: oa0.k_2,
	@JvmField val resolveValue: oa0.k_2,
	@JvmField val modifier: oa0.k_2,
	@JvmField val onItemDoubleClick: Boolean,
	@JvmField val itemCount: Int,
	@JvmField val onVisible: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

	override fun invoke(composer: Any?, changed: Any?): Any? {
		// itemCount goes through j1_2.A with its lowest bit set: 6 becomes 7, 7 stays 7.
		ComposeNodeUtils.PagerScreen(
			scottishCounties,
			thumbnail,
			contextKey,
			content,
			resolveValue,
			modifier,
			onItemDoubleClick,
			composer as n0.m_2,
			j1_2.A(itemCount + 1 - (itemCount and 1)),
			onVisible
		)
		return u_2.a
	}
}

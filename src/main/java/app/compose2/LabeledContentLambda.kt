/*
 * Two-argument composable that forwards its fields to a renderer chosen by type: RenderTextKey for
 * 0, CardSession.render otherwise. The changed argument is not used.
 */
package app.compose2

import ba0.u_2
import cards.CardSession
import app.flow7.j1_2

class LabeledContentLambda(
	@JvmField val ime: String,
	@JvmField val context: oa0.n_2,
	@JvmField val parentType: Int,
	@JvmField val innerParentType: Int,
	@JvmField val type: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

	fun drawContent(composer: n0.m_2, changed: Int) {
		when (type) {
			// parentType + 1 - (parentType and 1) sets the lowest bit, as the or 1 below does: 4
			// gives 5, 5 stays 5.
			0 -> TextKeyComposables.RenderTextKey(
				ime,
				context,
				composer,
				j1_2.A(parentType + 1 - (parentType and 1)),
				innerParentType
			)
			else -> CardSession.render(
				ime,
				context,
				composer,
				j1_2.A(parentType or 1),
				innerParentType
			)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		drawContent(p1 as n0.m_2, (p2 as Number).toInt())
		return u_2.a
	}
}

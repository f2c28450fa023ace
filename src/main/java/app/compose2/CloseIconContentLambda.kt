/*
 * Draws a close icon as a two-argument composable. When the changed flags masked with 0xb equal 2
 * and C() is true, it only calls V(). Otherwise it reads the size, content description and tint
 * from the dimensions, text-key and palette locals and hands them with the close drawable to
 * a_2.b.
 */
package app.compose2

import ba0.u_2
import com.selvenia.android.R
import app.cards.ui.b0_2
import app.theme3.Palette
import theme.Dimensions
import app.ids.ThemeLocals

class CloseIconContentLambda(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.n_2 {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as n0.m_2
		if (((p2 as Number).toInt() and 0xb) == 2 && (composer as b0_2).C()) {
			(composer as b0_2).V()
		} else {
			val companion = y0.m_2.c
			val composerImpl = composer as b0_2
			// The dimensions local is read between b0 with a fixed key and the matching u(false).
			composerImpl.b0(1369751458)
			val dimensions = composerImpl.l(ThemeLocals.LocalDimensions) as Dimensions
			composerImpl.u(false)
			val modifier = androidx.compose.foundation.layout.d_2.n(companion, dimensions.iconSize)
			androidx.compose.foundation.a_2.b(
				va0.c_2.e1(R.drawable.close, composer),
				(composerImpl.l(TextKeyComposables.LocalTextKey) as TextKey).closeContentDescription,
				modifier,
				null,
				null,
				0.0f,
				fa.e_2.G(5, (composerImpl.l(ComposeNodeUtils.LocalPalette) as Palette).iconColor),
				composer,
				8,
				56
			)
		}
		return u_2.a
	}

	companion object {

		/**
		 * Shared instance of arity 2, wrapped by ComposableSingletons.
		 */
		@JvmField
		val instance = CloseIconContentLambda(2)
	}
}

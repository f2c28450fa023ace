/*
 * Supplies defaults by typeState: 0 gives a Palette whose six colors are all d1.q_2.g, any other
 * value gives a TextKey built from null.
 */
package app.compose2

import app.theme3.Palette

class DefaultValueProvider(
	@JvmField val typeState: Int
) : kotlin.jvm.internal.k_2(0), oa0.a_2 {

	override fun invoke(): Any? = when (typeState) {
		0 -> {
			val color = d1.q_2.g
			Palette(
				color,
				color,
				color,
				color,
				color,
				color
			)
		}
		else -> TextKey(null)
	}

	companion object {

		@JvmField
		val instanceA = DefaultValueProvider(0)

		@JvmField
		val instanceB = DefaultValueProvider(1)
	}
}

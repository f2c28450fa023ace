/*
 * With typeState 0 returns the list's size, otherwise the list itself.
 */
package app.compose2

class ListSizeProvider(
	@JvmField val scottishCounties: List<Any?>,
	@JvmField val typeState: Int
) : kotlin.jvm.internal.k_2(0), oa0.a_2 {

	override fun invoke(): Any? = when (typeState) {
		0 -> scottishCounties.size
		else -> scottishCounties
	}
}

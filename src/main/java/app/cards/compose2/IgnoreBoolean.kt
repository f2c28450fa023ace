/*
 * A callback that accepts a Boolean and does nothing with it.
 */
package app.cards.compose2

object IgnoreBoolean : Function1<Boolean, Unit> {
	override fun invoke(canGoBack: Boolean) {

	}
}

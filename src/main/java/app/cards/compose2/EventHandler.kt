/*
 * A callback that accepts a RequestConfig and does nothing with it.
 */
package app.cards.compose2

object EventHandler : Function1<RequestConfig, Unit> {
	override fun invoke(optionInStoreSubsReq: RequestConfig) {

	}
}

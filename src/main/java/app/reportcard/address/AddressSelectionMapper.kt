/*
 * Builds a QuotePayload directly from the incoming Packet's shaped value.
 */
package app.reportcard.address

object AddressSelectionMapper : (Packet) -> QuotePayload {
  override fun invoke(maybeIntent: Packet): QuotePayload {
    return QuotePayload(maybeIntent.shaped)
  }
}

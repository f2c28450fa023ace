/*
 * Turns a step message and a name pair into a display state, choosing the expected message type by
 * variant. Variant 0 casts the step to DataMessage and any other variant to EmptyMessage. In both,
 * an empty message gives NoDisplay, and a content message gives a ContentDisplay whose title is
 * its template formatted with the pair's value.
 */
package app.feature.mapping

import content.DataMessage
import content.DefaultMessage
import app.model5.EmptyMessage
import content.NoData
import content.NoMessage
import content.PingMessage
import display.ContentDisplay
import display.CredentialsExtractor
import display.DisplayState
import display.NoDisplay
import pair.NamePair2
import promo.PromoCodeResolver

internal class PaymentRequestMapper(
    private val variant: Int,
    private val resolver: PromoCodeResolver,
) : (Any?, NamePair2) -> DisplayState {

    /**
     * A null step, or one whose type does not match the cast for this variant, throws at the cast
     * instead of yielding NoDisplay.
     */
    override fun invoke(step: Any?, pair: NamePair2): DisplayState =
        when (variant) {
            0 -> when (val message = step as DataMessage) {
                NoData -> NoDisplay
                is PingMessage -> {
                    val promo = message.promo
                    // String.format puts pair.value into titleTemplate, so "Pay %s" with value
                    // "rent" gives "Pay rent"; a template with more format specifiers than the one
                    // argument throws MissingFormatArgumentException.
                    ContentDisplay(
                        CredentialsExtractor(
                            title = String.format(promo.titleTemplate, pair.value),
                            subtitle = promo.subtitle,
                            body = promo.body))
                }
            }

            else -> when (val message = step as EmptyMessage) {
                is NoMessage -> NoDisplay
                is DefaultMessage -> {
                    val history = message.history
                    // Unlike the promo branch, the history branch always leaves the subtitle null.
                    ContentDisplay(
                        CredentialsExtractor(
                            title = String.format(history.titleTemplate, pair.value),
                            subtitle = null,
                            body = history.body))
                }
            }
        }
}

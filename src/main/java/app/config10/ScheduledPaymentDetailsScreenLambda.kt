/*
 * Builds the bottom of the scheduled payment detail screen in two nested steps chosen by mode. Any
 * mode other than 0 calls BottomSection.Content with the scaffold scope and, as its content, a new
 * instance of this class in mode 0 wrapped by i_2.m. That mode-0 instance draws a PrimaryButton
 * labelled with details.primaryButton.text, whose action is an ActionLambda over the navigator,
 * details and view model.
 */
package app.config10

import actions.ActionLambda
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import components.Components
import details.ScheduledPaymentDetails
import app.cards.ui.b0_2
import app.cards.ui.m_2
import navigation.Navigator
import scaffold.ScaffoldScope
import sections.BottomSection

class ScheduledPaymentDetailsScreenLambda(
    val details: ScheduledPaymentDetails,
    val navigator: Navigator,
    val viewModel: ScheduledPaymentDetailsViewModel,
    val mode: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                // Skips the button when the composer can reuse the previous result.
                if (((changed as Number).toInt() and 81) == 16) {
                    val composerImpl = composer as b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.e(y0.m_2.c)
                // A new ActionLambda is created on each pass, so the button gets a fresh action
                // object every time it is built.
                Components.PrimaryButton(
                    details.primaryButton.text,
                    ActionLambda(navigator, details, viewModel, 9),
                    modifier,
                    false,
                    null,
                    false,
                    composer as m_2,
                    384,
                    56
                )
            }
            else -> {
                // scope must be a ScaffoldScope here, and the nested instance gets the same
                // details, navigator and viewModel so the button acts on the same data.
                BottomSection.Content(
                    scope as ScaffoldScope,
                    null,
                    null,
                    false,
                    kotlin.jvm.internal.i_2.m(
                        composer as m_2,
                        1486806022,
                        ScheduledPaymentDetailsScreenLambda(details, navigator, viewModel, 0)
                    ),
                    composer,
                    24584,
                    7
                )
            }
        }
        return Unit
    }
}

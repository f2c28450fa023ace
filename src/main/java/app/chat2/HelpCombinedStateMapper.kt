/*
 * Combines two latest flow values into help-screen state. Mode 0 builds a help item through the
 * owner's navigator, and any other mode builds FAQs from the toggle state and sets two alert
 * flags.
 */
package app.chat2

import app.accounts.types.ClassDescriptorLoader
import app.cards4.CardUtils
import app.help.faq.HelpLandingFaqs
import app.accounts.types.ToggleState

class HelpCombinedStateMapper(
    private val owner: HelpLandingFlow,
    private val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> (owner.navigator as CardUtils).createHelpItem(
            first as ClassDescriptorLoader.Kind,
            second as Int
        )
        else -> {
            val options = first as ToggleState
            val hasFalseAlerts = second as Boolean
            val faqs = (owner.faqsBuilder as HelpLandingFaqs).buildFaqs(options)
            // Confirmed and unsuppressed clears both flags. Otherwise, for example, confirmed,
            // suppressed and alerts true gives (true, true).
            if (options.isConfirmed && !options.isSuppressed)
                HelpSectionsState(faqs, false, false)
            else
                HelpSectionsState(faqs, hasFalseAlerts, hasFalseAlerts && options.isConfirmed)
        }
    }
}

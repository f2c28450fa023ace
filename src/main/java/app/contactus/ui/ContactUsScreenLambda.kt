/*
 * Calls back into a contact-us screen composable with the captured view model and handler, picking
 * the screen variant by mode.
 */
package app.contactus.ui

import annotation.values.ChangeListener
import app.cards.ui.Composer
import app.runtime.ChangedFlags
import app.ui.screens.AccountScreensKt
import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel

class ContactUsScreenLambda(
    private val viewModel: ContactUsViewModel,
    private val handler: ChangeListener,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            // Mode 0 calls ContactUsScreen and any other mode calls ContactUsScreen2; the stored
            // changed value goes through with its lowest bit forced on, so 4 becomes 5.
            0 -> AccountScreensKt.ContactUsScreen(this.viewModel, this.handler, composer, ChangedFlags.update(changed or 1))
            else -> AccountScreensKt.ContactUsScreen2(this.viewModel, this.handler, composer, ChangedFlags.update(changed or 1))
        }
    }
}

/*
 * Renders the button footer of the biometric settings screen as a Compose content lambda whose
 * behaviour depends on variant. Variant 0 draws a primary and a secondary button labelled from the
 * current ClientRegistry in state, each wired to a SettingsEventAction that shares this tracker
 * and view model. Any other variant renders a section from the ConfigHolder and passes a new
 * variant-0 instance as that section's content, so the buttons are composed inside it.
 */
package app.biometric

import androidx.compose.foundation.layout.d_2
import app.analytics2.EventSender
import app.cards.ui.ComposeSlot
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.compose4.IconButtonSection
import app.holder2.ConfigHolder
import app.image.Checks
import app.geometry2.Modifier2
import app.reflect.type.Artwork
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel

class BiometricSettingsContent(
    private val state: ComposeSlot<ClientRegistry>,
    private val tracker: EventSender,
    private val viewModel: BiometricSettingsViewModel,
    private val variant: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // the two buttons
            0 -> {
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                // The expression equals changed and 81, so skipping is considered only when those
                // bits equal 16; for example changed 16 gives 16 and 16, so the group is skipped
                // if the composer allows it.
                if (-1 - ((-1 - changed) or (-1 - 81)) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Action variant 0 goes with the primary button and 1 with the secondary one,
                // which decides the view model event dispatched on click.
                Checks.primaryButton(state.value.primaryButtonText, SettingsEventAction(tracker, viewModel, 0), d_2.e(Modifier2), false, true, composer, 24960, 8)
                Artwork.secondaryButton(state.value.secondaryButtonText, SettingsEventAction(tracker, viewModel, 1), d_2.e(Modifier2), false, null, true, composer, 196992, 24)
            }
            // the section that hosts the buttons
            else -> {
                val section = p1 as ConfigHolder
                val composer = p2 as Composer2
                IconButtonSection.renderSection(
                    section,
                    null,
                    null,
                    true,
                    kotlin.jvm.internal.i_2.m(composer, -1514716641, BiometricSettingsContent(state, tracker, viewModel, 0)),
                    composer,
                    27656,
                    3
                )
            }
        }
    }
}

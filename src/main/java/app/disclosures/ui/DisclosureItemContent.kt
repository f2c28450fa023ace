/*
 * Renders the header and footer rows of the disclosures section list. Kind selects the row, and
 * the text comes from a DisclosuresSectionsState. Each branch first checks whether it may skip.
 * Every theme value (spacing, typography, colors) is then read through consume inside its own
 * startReplaceableGroup and endGroup pair before AppText.render draws the text.
 */
package app.disclosures.ui

import androidx.compose.foundation.lazy.a_2
import app.disclosures.model.DisclosuresSectionsState
import app.function.Function3
import app.geometry2.DefaultModifier
import app.ids.AppColors
import app.ids.AppSpacing
import app.ids.AppTypography
import app.ids.ThemeLocals
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.state.DisclosuresState
import app.values2.TextAlignment
import compose.config.AppText
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 draws the header and any other kind draws the footer. State must be a
 * DisclosuresSectionsState, or the cast in either branch throws.
 */
class DisclosureItemContent(
    @JvmField val state: DisclosuresState,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<a_2, UiComposer, Int, Unit> {
    override fun invoke(
        p1: a_2,
        p2: UiComposer,
        p3: Int,
    ) {
        // Invoke only forwards to drawItem so both branches share one entry point.
        drawItem(p1, p2, p3)
    }

    fun drawItem(
        scope: a_2,
        composer: UiComposer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows it.
                if ((changed and 0x51) == 16) {
                    // Worked example: changed = 16 gives 16 and 0x51 = 16, so a composer that is
                    // skipping jumps to the group end. Changed = 17 gives 17, which is not 16, so
                    // the header is drawn.
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val header = (state as DisclosuresSectionsState).header
                val impl = composer as UiComposerImpl
                // Every startReplaceableGroup must be matched by endGroup before the next group
                // starts. Otherwise the composer's group nesting goes out of step with the
                // recorded layout.
                impl.startReplaceableGroup(1369751458)
                val spacingLocal = ThemeLocals.spacing
                val spacing = impl.consume(spacingLocal) as AppSpacing
                impl.endGroup(false)
                val horizontal = spacing.standard
                // Spacing is read a second time under the same group key, so both padding values
                // passed to a_2.s come from spacing.standard.
                impl.startReplaceableGroup(1369751458)
                val verticalSpacing = impl.consume(spacingLocal) as AppSpacing
                impl.endGroup(false)
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    DefaultModifier,
                    horizontal,
                    verticalSpacing.standard,
                )
                impl.startReplaceableGroup(-358737734)
                val typography = impl.consume(ThemeLocals.typography) as AppTypography
                impl.endGroup(false)
                // The header uses the body text style and TextAlignment(3). The trailing integers
                // are passed through unchanged.
                AppText.render(
                    header, modifier, 0, false, 0, null, typography.body, TextAlignment(3), 0L, composer, 0, 316,
                )
            }

            else -> {
                // Skip when nothing changed and the composer allows it.
                if ((changed and 0x51) == 16) {
                    // Same skip rule as the header branch: only the mask result 16 combined with a
                    // skipping composer returns early.
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val footer = (state as DisclosuresSectionsState).footer
                val impl = composer as UiComposerImpl
                impl.startReplaceableGroup(-358737734)
                val typography = impl.consume(ThemeLocals.typography) as AppTypography
                impl.endGroup(false)
                // The footer uses the caption style in the secondary text color, both read from
                // the theme before rendering.
                val style = typography.caption
                impl.startReplaceableGroup(1873806585)
                val colors = impl.consume(ThemeLocals.colors) as AppColors
                impl.endGroup(false)
                val color = colors.text.secondary
                impl.startReplaceableGroup(1369751458)
                val spacing = impl.consume(ThemeLocals.spacing) as AppSpacing
                impl.endGroup(false)
                // Only spacing.standard is given to a_2.r for the footer modifier. The alignment
                // argument is null here, unlike the header.
                AppText.render(
                    footer,
                    androidx.compose.foundation.layout.a_2.r(DefaultModifier, spacing.standard),
                    0,
                    false,
                    0,
                    null,
                    style,
                    null,
                    color,
                    composer,
                    0,
                    188,
                )
            }
        }
    }
}

/*
 * Packs a composable call and its arguments into one object that can be invoked later with a
 * composer and a changed mask. The constructors fix which slot holds which value, and
 * renderContent switches on kind to pick the call, casting first and second to the types that call
 * needs.
 */
package app.layout

import androidx.compose.material3.q3_2
import app.ui.screens.AccountScreensKt
import app.action.ActionContent
import app.buttons.SettingsButton
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.entries.ListEntry
import app.flags.FlagContent
import app.flow7.ComposeNodeUtils
import app.graphics.model.GraphicsModel
import app.geometry2.Modifier2
import app.grid.GridItemFactory
import app.heading.Heading
import app.input.InputContent
import app.list.ListContent
import app.owner.OwnerContent
import app.settings.SettingsEntry
import app.status.StatusContent
import app.statusdata.StatusInfo
import app.toggle.ToggleContent
import app.toggle.ToggleModel
import app.ui.ComponentHost
import app.ui.composables.LazyItemFactory
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several composable calls, chosen by [kind], with the captured arguments.
 */
class ComposableLambda(
    val first: Any?,
    val number: Int,
    val second: Any?,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    /**
     * Takes the same values with second before number and stores them in the primary order, so
     * renderContent reads them the same way.
     */
    constructor(first: Any?, second: Any?, number: Int, flags: Int, kind: Int) :
        this(first, number, second, flags, kind)

    /**
     * Builds a kind 10 instance: text becomes first and onChange becomes second, matching what the
     * TextInput branch reads.
     */
    constructor(text: String, number: Int, flags: Int, onChange: Function1<*, *>) :
        this(text, number, onChange, flags, 10)

    /**
     * The incoming changed mask is passed on, but only the kind 2 branch reads it.
     */
    override fun invoke(p1: Composer2, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer2, changed: Int) {
        // Each kind expects first and second to hold specific types, and a mismatch throws
        // ClassCastException. Any kind outside 0 to 14, including a negative one, goes to the
        // settings item branch.
        when (kind) {
            // For kinds 0, 1, 3, 4 and 10, number is the item index and flags is the mask. The
            // mask gets its lowest bit set before updateChangedFlags, so 6 becomes 7. Here second
            // must be non-null or the call throws.
            0 -> (first as LazyItemFactoryImpl).Item(number, second!!, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            1 -> (first as ComponentHost).Item(number, second, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            2 -> {
                // Only when bit 1 is set and bits 0 and 3 are clear does the composer get the
                // chance to skip the whole group. Changed 2 qualifies; 3 and 10 do not.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.shouldSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as LazyItemFactory).Item(number, second!!, composer, (flags shr 6 and 14) or 64 or (flags shl 6 and 896))
            }
            3 -> (first as GridItemFactory).Item(number, second, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            4 -> q3_2.d(first as Modifier2, number, second as Function1<*, *>, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            // In this branch and every later one except kind 10, number is used as the changed
            // mask and flags is forwarded unchanged as the last argument.
            5 -> o0_2.I(first as GraphicsModel, second as Map<*, *>, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            6 -> ToggleContent.Toggle(first as ToggleModel, second as Function1<*, *>, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            7 -> ActionContent.ActionButton(first as Modifier2, second as Function0<*>, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            8 -> StatusContent.Status(first as StatusInfo, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            9 -> FlagContent.Flags(first as Boolean?, second as Boolean?, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            10 -> InputContent.TextInput(number, first as String, second as Function1<*, *>, composer, ComposeNodeUtils.updateChangedFlags(flags or 1))
            11 -> ListContent.ItemList(first as List<*>, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            12 -> ListContent.ItemRow(first as ListEntry, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            13 -> AccountScreensKt.HeadingItem(first as Heading, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            14 -> OwnerContent.OwnerButton(first as SettingsButton, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
            else -> AccountScreensKt.SettingsItem(first as SettingsEntry, second as Modifier2, composer, ComposeNodeUtils.updateChangedFlags(number or 1), flags)
        }
    }
}

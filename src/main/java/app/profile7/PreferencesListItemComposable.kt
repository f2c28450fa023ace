/*
 * Renders one lazy-list row for one of three screens, chosen by caseIndex: preference entries with
 * a PreferencesSettingsViewModel, privacy and legal entries with a PrivacyAndLegalViewModel, or
 * messages with a plain callback. invoke unboxes the four arguments and passes them to content.
 * Each branch works out whether the scope and index changed and may skip. Otherwise it reads items
 * at the index, caches a click lambda keyed on the model and item, and renders the item's row
 * through TextFactory. The viewModel object must match the case, or the cast in content throws.
 */
package app.profile7

import androidx.compose.foundation.lazy.a_2
import app.cache9.CacheKey
import app.cards.ui.Composer
import app.cards.ui.ComposerDefaults
import app.cards.ui.GroupComposer
import app.data2.ScreenEventLambda
import app.legal.ItemCard
import app.messages.FirebaseMessage
import app.notify.MessageClickLambda
import app.rows.TextFactory
import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalViewModel
import kotlin.jvm.internal.Lambda

/**
 * items is read by the row index the lazy scope supplies, so it must hold an entry for every index
 * shown, of the type the case expects.
 */
class PreferencesListItemComposable(
    val items: List<*>,
    val viewModel: Any?,
    flags: Int,
    val caseIndex: Int
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // All three cases take the same argument shapes, so the real split by caseIndex
            // happens inside content.
            0 -> content(p0 as a_2, (p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
            1 -> content(p0 as a_2, (p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
            else -> content(p0 as a_2, (p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: a_2, index: Int, composer: Composer, changedFlags: Int) {
        // Identity marker meaning no value has been remembered yet.
        val empty = ComposerDefaults.EMPTY
        when (caseIndex) {
            0 -> {
                var dirty = changedFlags
                // Bits 0xe describe the scope; zero means unknown, so the composer is asked: 4 for
                // changed, 2 for unchanged.
                if ((changedFlags and 0xe) == 0) {
                    dirty = changedFlags or if ((composer as GroupComposer).changed(scope)) 4 else 2
                }
                // Bits 0x70 describe the index in the same way, four bits higher: 32 for changed,
                // 16 for unchanged.
                if ((changedFlags and 0x70) == 0) {
                    dirty = dirty or if ((composer as GroupComposer).changedInt(index)) 32 else 16
                }
                // Skip recomposition when the inputs are unchanged
                if ((dirty and 0x2db) == 146) {
                    val skippingComposer = composer as GroupComposer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The cast throws if the entry is not a CacheKey.
                val item = items[index] as CacheKey
                val row = item.row
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(511388516)
                val model = viewModel as PreferencesSettingsViewModel
                // Non-short-circuit or keeps both changed checks running on every pass.
                val changed = groupComposer.changed(model) or groupComposer.changed(item)
                var onClick = groupComposer.rememberedValue()
                if (changed || onClick === empty) {
                    // Case 1 builds the same class with 11 and the privacy view model in place of
                    // 10.
                    onClick = ScreenEventLambda(10, model, item)
                    groupComposer.updateRememberedValue(onClick)
                }
                groupComposer.endGroup(false)
                // composer and groupComposer are the same object here, so either can be passed.
                TextFactory.render(row, null, null, false, onClick as () -> Unit, null, false, composer, 0, 110)
            }
            1 -> {
                // The same change and skip checks as case 0; only the item type, the model type
                // and the lambda's tag differ.
                var dirty = changedFlags
                if ((changedFlags and 0xe) == 0) {
                    dirty = changedFlags or if ((composer as GroupComposer).changed(scope)) 4 else 2
                }
                if ((changedFlags and 0x70) == 0) {
                    dirty = dirty or if ((composer as GroupComposer).changedInt(index)) 32 else 16
                }
                if ((dirty and 0x2db) == 146) {
                    val skippingComposer = composer as GroupComposer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The cast throws if the entry is not an ItemCard.
                val item = items[index] as ItemCard
                val row = item.row
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(511388516)
                val model = viewModel as PrivacyAndLegalViewModel
                val changed = groupComposer.changed(model) or groupComposer.changed(item)
                var onClick = groupComposer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = ScreenEventLambda(11, model, item)
                    groupComposer.updateRememberedValue(onClick)
                }
                groupComposer.endGroup(false)
                TextFactory.render(row, null, null, false, onClick as () -> Unit, null, false, composer, 0, 110)
            }
            else -> {
                // The same checks again; in this case viewModel holds a callback, not a view
                // model.
                var dirty = changedFlags
                if ((changedFlags and 0xe) == 0) {
                    dirty = changedFlags or if ((composer as GroupComposer).changed(scope)) 4 else 2
                }
                if ((changedFlags and 0x70) == 0) {
                    dirty = dirty or if ((composer as GroupComposer).changedInt(index)) 32 else 16
                }
                if ((dirty and 0x2db) == 146) {
                    val skippingComposer = composer as GroupComposer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val item = items[index] as FirebaseMessage
                val row = item.row
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(511388516)
                // Because of erasure this cast only checks that the object is a one-argument
                // function; a wrong parameter type surfaces when the callback is called.
                val onMessageClick = viewModel as (Any) -> Unit
                val changed = groupComposer.changed(onMessageClick) or groupComposer.changed(item)
                var onClick = groupComposer.rememberedValue()
                if (changed || onClick === empty) {
                    // The cached handler wraps the callback and the current item under tag 15, so
                    // a click passes that item on.
                    onClick = MessageClickLambda(15, onMessageClick, item)
                    groupComposer.updateRememberedValue(onClick)
                }
                groupComposer.endGroup(false)
                TextFactory.render(row, null, null, false, onClick as () -> Unit, null, false, composer, 0, 110)
            }
        }
    }
}

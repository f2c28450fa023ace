package app.ui.widgets

import androidx.recyclerview.widget.z_2
import app.flow7.ComposeNodeUtils
import entries.Entry
import kotlin.jvm.internal.Lambda
import app.cards.ui.Composer2
import runtime.ComposerCore

class EntryContent(
    private val entry: Entry,
    private val changed: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, int: Int) = render(composer, int)

    /**
     * Renders the entry through z_2.i.
     *
     * @param composer Composer the entry is rendered into.
     */
    fun render(composer: Composer2, int: Int) {
        when (kind) {
            0 -> z_2.i(entry, composer, ComposeNodeUtils.updateChangedFlags(changed or 1))
            else -> {
                // Unchanged input: skip the group when the composer allows it.
                if ((int and 0xb) == 2) {
                    val composerCore = composer as ComposerCore
                    if (composerCore.skipping()) {
                        composerCore.skipToGroupEnd()
                        return
                    }
                }
                z_2.i(entry, composer, changed and 14)
            }
        }
    }
}

/*
 * A three-argument lambda that draws a single separator through Separators.separator. When the
 * changed flags masked with 0x51 equal 16 and the composer is skipping, it skips to the group end
 * instead. The companion keeps one shared INSTANCE for reuse.
 */
package app.disclosures.ui

import androidx.compose.foundation.lazy.a_2
import app.function.Function3
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.ui.Separators
import kotlin.jvm.internal.Lambda

class DisclosuresEmptyContent(arity: Int) : Lambda<Unit>(arity), Function3<a_2, UiComposer, Int, Unit> {
    override fun invoke(
        p1: a_2,
        p2: UiComposer,
        p3: Int,
    ) {
        // Skip when nothing changed and the composer allows it.
        if ((p3 and 0x51) == 16 && (p2 as UiComposerImpl).isSkipping()) {
            p2.skipToGroupEnd()
        } else {
            Separators.separator(null, false, p2, 0, 3)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DisclosuresEmptyContent(3)
    }
}

/*
 * Adapts a key map and a CardStateHolder to LazyItemFactory. Keys come from the map first, with
 * the holder as fallback, while counts and content types come only from the holder. Item wraps its
 * content in a restart group and registers a ComposableLambda, so the same item can be recomposed
 * later.
 */
package app.layout

import androidx.compose.foundation.lazy.a_2
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.state11.ContentRenderer
import app.ui.composables.KeyIndexMap
import app.ui.composables.LazyItemFactory
import app.ui.composables.RangeKeyIndexMap
import com.google.android.gms.internal.measurement.k3_2
import kotlin.jvm.internal.i_2

class LazyItemFactoryImpl(
    val alignment: Alignment,
    val composeContentDelegate: CardStateHolder,
    val lazyListState: a_2,
    toolbarContent: RangeKeyIndexMap
) : LazyItemFactory {
    val toolbarContent: KeyIndexMap = toolbarContent

    override fun getKey(index: Int): Any {
        val key = this.toolbarContent.getKey(index)
        // A null from the map means the holder supplies the key.
        if (key == null) {
            return this.composeContentDelegate.getKey(index)
        }
        return key
    }

    override fun getIndex(key: Any): Int {
        return this.toolbarContent.getIndex(key)
    }

    override fun getContentType(index: Int): Any? {
        return this.composeContentDelegate.getContentType(index)
    }

    override fun Item(index: Int, key: Any, composer: Composer2, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-462424778)
        // The changed mask is shifted three bits left, masked to 112, and combined with 3592, so
        // changed 2 yields 3608.
        k3_2.b(key, index, this.alignment.pinnedItems, i_2.m(composerImpl, -824725566, ContentRenderer(this, index, 1)), composerImpl, (changed shl 3 and 112) or 3592)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Kind 0 routes the rerun back into this Item with the same index, key and mask.
            scope.block = ComposableLambda(this, index, key, changed, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemFactoryImpl) {
            return false
        }
        // Only the holder is compared, so instances that differ in alignment or list state are
        // equal, and hashCode agrees with that.
        return this.composeContentDelegate == other.composeContentDelegate
    }

    override fun getItemCount(): Int {
        return this.composeContentDelegate.getItemCount()
    }

    override fun hashCode(): Int {
        return this.composeContentDelegate.hashCode()
    }
}
